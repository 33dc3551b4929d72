package com.sylevo.tattoonphoto;

/**
 * What ChildHolderA..G and HolderBase are handed.
 */
class HolderOwner {
}

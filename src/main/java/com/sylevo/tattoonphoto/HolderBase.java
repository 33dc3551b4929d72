package com.sylevo.tattoonphoto;

/**
 * Base of ChildHolderA..G; holds the owner it is given.
 */
class HolderBase {
    final HolderOwner holderOwner;

    HolderBase(HolderOwner owner) {
        this.holderOwner = owner;
    }
}

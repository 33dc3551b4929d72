/*
 * Passes its owner to HolderBase and also keeps it in its own final field.
 */
package com.sylevo.tattoonphoto;

class ChildHolderG extends HolderBase {
    final HolderOwner owner;

    ChildHolderG(HolderOwner owner) {
        super(owner);
        this.owner = owner;
    }
}

/*
 * Passes its owner to HolderBase and also keeps it in its own final field.
 */
package com.sylevo.tattoonphoto;

class ChildHolderF extends HolderBase {
    final HolderOwner owner;

    ChildHolderF(HolderOwner owner) {
        super(owner);

        this.owner = owner;
    }
}

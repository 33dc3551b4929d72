/*
 * Passes its owner to HolderBase and also keeps it in its own final field.
 */
package com.sylevo.tattoonphoto;

class ChildHolderC extends HolderBase {
    final HolderOwner owner;

    ChildHolderC(HolderOwner owner) {
        super(owner);

        this.owner = owner;
    }
}

/*
 * Passes its owner to HolderBase and also keeps it in its own final field.
 */
package com.sylevo.tattoonphoto;

class ChildHolderE extends HolderBase {
    final HolderOwner owner;

    ChildHolderE(HolderOwner owner) {
        super(owner);

        this.owner = owner;
    }
}

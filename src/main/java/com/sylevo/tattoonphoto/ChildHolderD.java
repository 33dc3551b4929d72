/*
 * Passes its owner to HolderBase and also keeps it in its own final field.
 */
package com.sylevo.tattoonphoto;

class ChildHolderD extends HolderBase {
    final HolderOwner owner;

    ChildHolderD(HolderOwner owner) {
        super(owner);

        this.owner = owner;
    }
}

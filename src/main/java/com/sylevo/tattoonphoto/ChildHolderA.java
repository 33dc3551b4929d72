/*
 * Passes its owner to HolderBase and also keeps it in its own final field.
 */
package com.sylevo.tattoonphoto;

class ChildHolderA extends HolderBase {
    final HolderOwner owner;

    ChildHolderA(HolderOwner owner) {
        super(owner);
        this.owner = owner;
    }
}

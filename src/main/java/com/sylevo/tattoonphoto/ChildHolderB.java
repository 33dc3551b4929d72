/*
 * Passes its owner to HolderBase and also keeps it in its own final field.
 */
package com.sylevo.tattoonphoto;

class ChildHolderB extends HolderBase {
    final HolderOwner owner;

    ChildHolderB(HolderOwner owner) {
        super(owner);

        this.owner = owner;
    }
}

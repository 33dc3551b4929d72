/*
 * Lists the tattoo categories the editor uses to choose an item list.
 */
package com.sylevo.widgets;

enum TattooCategory {
	BIRDS_AND_ANIMALS, DRAGON, SKULL , STYLE , TRIBAL , ZODIAC
}

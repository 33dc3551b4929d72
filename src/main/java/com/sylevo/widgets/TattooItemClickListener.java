/*
 * Adds the tattoo the user taps in the grid to the editor, then swaps the panels back to the main
 * menu. The tapped position indexes the item list of the activity's current category, so the
 * adapter must be showing that same list. If the category is SKULL and position 2 is tapped,
 * skullItems.get(2) is added.
 */
package com.sylevo.widgets;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

class TattooItemClickListener implements OnItemClickListener {
	
	final TattoEditActivity activity;
	
	TattooItemClickListener(TattoEditActivity paramActivity){
		activity  = paramActivity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		TattooItem tattoo = null;
		// The categories are checked one by one, and the first that matches picks the list to read
		// from.
		if (activity.currentCategory == TattooCategory.BIRDS_AND_ANIMALS)
			tattoo = activity.birdsAnimalsItems.get(position);
		else if (activity.currentCategory == TattooCategory.DRAGON)
			tattoo = activity.dragonItems.get(position);
		else if (activity.currentCategory == TattooCategory.STYLE)
			tattoo = activity.styleItems.get(position);
		else if (activity.currentCategory == TattooCategory.TRIBAL)
			tattoo = activity.tribalItems.get(position);
		else if (activity.currentCategory == TattooCategory.ZODIAC)
			tattoo = activity.zodiacItems.get(position);
		else if (activity.currentCategory == TattooCategory.SKULL)
			tattoo = activity.skullItems.get(position);

		// The tattoo is added before the panels change, and the main menu is then shown while the
		// tattoo menu and tattoo picker are hidden.
		activity.addTattoo(tattoo.getResourceId());
		activity.menuLayout.setVisibility(View.VISIBLE);
		activity.tattooMenuLayout.setVisibility(View.GONE);
		activity.tattooLayout.setVisibility(View.GONE);

		
	}

}

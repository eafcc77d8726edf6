/*
 * Stand-in for the AdMogo ad layout, whose SDK is not to be had here. It serves no ads and never
 * gets a manager, so no layout holds one and the licence check keeps refusing.
 */
package com.admogo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class AdMogoLayout extends LinearLayout {
	public AdMogoManager adMogoManager;

	public AdMogoLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}

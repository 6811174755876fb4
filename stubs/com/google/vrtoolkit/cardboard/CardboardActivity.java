// Stand-in for the Cardboard SDK's activity.
package com.google.vrtoolkit.cardboard;

public class CardboardActivity extends android.app.Activity
{
	public void setCardboardView (CardboardView view)
	{
	}
}

// Stand-in for the Cardboard SDK's head pose: no head tracking.
package com.google.vrtoolkit.cardboard;

public class HeadTransform
{
}

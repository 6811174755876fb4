// Stand-in for the Cardboard SDK's viewport.
package com.google.vrtoolkit.cardboard;

public class Viewport
{
}

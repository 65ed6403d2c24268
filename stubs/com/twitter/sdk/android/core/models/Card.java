// Stand-in for the Twitter Kit tweet model's card, a library that can't be had here. The app only checks for one.
package com.twitter.sdk.android.core.models;

public class Card {
}

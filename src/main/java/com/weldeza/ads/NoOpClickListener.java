/*
 * Click listener that takes a navigator but ignores it and does nothing on click.
 */
package com.weldeza.ads;

import android.view.View;

public class NoOpClickListener implements View.OnClickListener {
   public NoOpClickListener(WebNavigator navigator) {
   }

   @Override
   public void onClick(View v) {
   }
}

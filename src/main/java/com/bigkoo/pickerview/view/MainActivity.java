/*
 * An empty Activity subclass with no layout or behaviour of its own.
 */
package com.bigkoo.pickerview.view;

import android.app.Activity;

public class MainActivity extends Activity {

}

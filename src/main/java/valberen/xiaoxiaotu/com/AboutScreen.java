/*
 * Shows the about text as the whole screen: onCreate puts one TextView holding a string resource
 * in as the content view.
 */
package valberen.xiaoxiaotu.com;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class AboutScreen extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView text = new TextView(this);
		text.setText(R.string.about);
		setContentView(text);
	}
}

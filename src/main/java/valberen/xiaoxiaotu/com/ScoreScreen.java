/*
 * Shows the round's score as the whole screen, filling the score format string with the MY_SCORE
 * extra, or 0 when it is absent.
 */
package valberen.xiaoxiaotu.com;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class ScoreScreen extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView text = new TextView(this);
		text.setText(getString(R.string.score, getIntent().getIntExtra("MY_SCORE", 0)));
		setContentView(text);
	}
}

/*
 * Runs one timed round. Each tap on the rabbit adds a point to mScore and moves the rabbit to a
 * random spot inside its parent. A callback posted in onCreate fires after 30 seconds and passes
 * the tally to the score screen.
 */
package valberen.xiaoxiaotu.com;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

public class PlayScreen extends Activity {

	private Handler mHandler = new Handler();
	private int mScore;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.play);

		findViewById(R.id.img_rabbit).setOnClickListener(RabbitClick);
		mHandler.postDelayed(EndRound, 30000);  // 一局 30 秒
	}

	// 点中兔子
	View.OnClickListener RabbitClick = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			mScore++;
			View field = (View)v.getParent();
			// A random factor in [0, 1) times the free space keeps the rabbit fully inside its
			// parent; e.g. a parent 500 wide and a rabbit 100 wide give an X below 400.
			v.setX((float) Math.random() * (field.getWidth() - v.getWidth()));
			v.setY((float) Math.random() * (field.getHeight() - v.getHeight()));
		}
	};

	// 时间到
	Runnable EndRound = new Runnable() {
		@Override
		public void run() {
			Intent intent = new Intent(PlayScreen.this, ScoreScreen.class);
			// ScoreScreen reads the score back under this same key.
			intent.putExtra("MY_SCORE", mScore);
			startActivity(intent);
			finish();
		}
	};

	// 提前离开
	@Override
	protected void onDestroy() {
		// Dropping the pending callback keeps a screen that is left early from later opening a
		// score screen.
		mHandler.removeCallbacks(EndRound);
		super.onDestroy();
	}
}

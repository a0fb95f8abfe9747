/*
 * Main menu with four image buttons that share one click listener. The listener chooses an action
 * from the clicked view's id: it starts PlayScreen, ScoreScreen or AboutScreen, or finishes this
 * activity. Pressing back also finishes it.
 */
package valberen.xiaoxiaotu.com;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

public class MainScreen extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        
        // Must follow setContentView, since the ids are looked up in the main layout.
        bindWidgets();
	}
	
	// 绑定控件
	private void bindWidgets() {
		ImageView img_new = findViewById(R.id.img_new);
		ImageView img_score = findViewById(R.id.img_score);
		ImageView img_about = findViewById(R.id.img_about);
		ImageView img_exit = findViewById(R.id.img_exit);
		
		img_new.setOnClickListener(MenuButtonClick);
		img_score.setOnClickListener(MenuButtonClick);
		img_about.setOnClickListener(MenuButtonClick);
		img_exit.setOnClickListener(MenuButtonClick);
	}
	
	// 菜单点击
	View.OnClickListener MenuButtonClick = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Views with other ids fall through the switch and do nothing.
			switch (v.getId()) {
	        case R.id.img_new:
	        	Intent _new = new Intent(MainScreen.this, PlayScreen.class);
	    		startActivity(_new);
	            break;
	        case R.id.img_score:
	        	Intent _score = new Intent();
	    		Bundle _bundle = new Bundle();
	    		// Opening the score list from the menu always sends MY_SCORE as 0 in the extras
	    		// bundle.
	    		_bundle.putInt("MY_SCORE", 0);
	    		_score.putExtras(_bundle);
	    		_score.setClass(MainScreen.this, ScoreScreen.class);
	    		startActivity(_score);
	            break;
	        case R.id.img_about:
	        	Intent _about = new Intent(MainScreen.this, AboutScreen.class);
	    		startActivity(_about);
	            break;
	        case R.id.img_exit:
	        	exitApp();
	            break;
			}
		}
	};
	
	// back按钮
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			exitApp();
		}
		// Returns false for every key, back included, so no key event is reported as consumed
		// here.
		return false;
	}
	
	// 退出App
	private void exitApp() {
		// Only this activity is finished; others still on the back stack are not closed here.
		finish();
	}
}

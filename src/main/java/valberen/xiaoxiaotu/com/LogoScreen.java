/*
 * Shows the logo layout for about two seconds, then opens the main menu. A worker thread sleeps
 * 2000 ms and posts a GUI_NOTIFY message to a handler created on the UI thread, so the screen
 * change runs on the UI thread. The handler calls EnterMainScreen, which stops the worker, starts
 * MainScreen and finishes this activity. onDestroy interrupts the worker and drops pending
 * messages if the user leaves first.
 */
package valberen.xiaoxiaotu.com;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

public class LogoScreen extends Activity {

    private static final int GUI_NOTIFY = 8966;  

    private Handler mHandler;      // 消息处理器
    private Thread mThread;        // 主逻辑线程

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.logo);
        
        // 初始化消息处理器
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
		        case GUI_NOTIFY:
		        	EnterMainScreen();
		            break;
		        }
                super.handleMessage(msg);
            }
        };
        mThread = new LoopThread();
        mThread.start();
    }
    
    // 进入主界面
    protected void EnterMainScreen() {
    	// 结束线程
		if (!Thread.interrupted()) {
			// Drops any queued GUI_NOTIFY so handleMessage does not enter this method a second
			// time.
			mHandler.removeMessages(GUI_NOTIFY);
			mThread.interrupt();
		}	
		// Cleared so the later onDestroy skips its interrupt through the null check.
		mThread = null;
		// 主界面
		Intent intent = new Intent(LogoScreen.this, MainScreen.class);
		startActivity(intent);
		finish();
    }
    
    // 离开
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mThread is null once EnterMainScreen has run.
        if (mThread != null) mThread.interrupt();
        mHandler.removeMessages(GUI_NOTIFY);
    }
    
    // 主逻辑线程
    private class LoopThread extends Thread {
        @Override
        public void run() {
        	super.run();
            // An interrupt during sleep ends the loop through the catch; one between iterations
            // ends it through the while check.
            do {
                try {
                    Thread.sleep(2000);
                    Message m = new Message();
                    m.what = GUI_NOTIFY;
                    mHandler.sendMessage(m);
                } catch (InterruptedException e) {
                	e.printStackTrace();
                    return;
                }
            } while (!Thread.interrupted());
        }
    }
}

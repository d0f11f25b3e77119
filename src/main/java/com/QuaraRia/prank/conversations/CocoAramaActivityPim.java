/*
 * Shows a full-screen call page for the contact held in AppState. The title uses the app name
 * stored in ChatDatabase, and the name and photo come from AppState. A CountDownTimer counts
 * elapsed seconds upward and shows them as mm:ss. Both close views end the activity, and onDestroy
 * cancels the timer.
 */
package com.QuaraRia.prank.conversations;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

public class CocoAramaActivityPim extends androidx.appcompat.app.AppCompatActivity{
    private ImageView closeBgView;
    private ImageView callIcon;
    private TextView titleText;
    private TextView nameText;
    private TextView timerText;
    private ImageView profilePhoto;
    private ImageView closeButton;
    private CountDownTimer timer;
    /**
     * Splits a second count into minutes and remainder seconds, e.g. 125 gives {2, 5}; Java
     * integer division truncates toward zero.
     */
    public static int[] splitDuration(int totalSeconds) {
        int[] helper = new int[2];
        helper[0] = totalSeconds / 60;
        helper[1] = totalSeconds % 60;

        return helper;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.coco_call_page);

        StatusBarStyler.apply(getWindow(), getResources());

        closeBgView = findViewById(R.id.call_page_close_bg);
        callIcon = findViewById(R.id.call_icon);
        titleText = findViewById(R.id.call_page_title);
        nameText = findViewById(R.id.call_page_name);
        timerText= findViewById(R.id.call_page_time);
        profilePhoto= findViewById(R.id.call_page_profile_photo);
        closeButton = findViewById(R.id.call_page_close);

        ChatDatabase database = ChatDatabase.getInstance(this);
        ContextChecker checker = new ContextChecker();
        // With no stored app name value, the title keeps its layout text.
        if(database.getAppName().getValue()!= null){
            titleText.setText(String.format(getString(R.string.coco_call_title),database.getAppName().getValue().toUpperCase()));
        }
        nameText.setText(AppState.instance.getName());
        // The photo value "kayityok" sends the page to the bundled avatar; any other value is
        // loaded by Glide.
        if(!AppState.instance.getPhoto().toString().trim().equals("kayityok")) {
            Glide.with(this).load(AppState.instance.getPhoto()).into(profilePhoto);
        }
        else {
            profilePhoto.setImageResource(R.drawable.coco_call_profile_avatar );
        }

        closeButton.setOnClickListener(clickListener);
        closeBgView.setOnClickListener(clickListener);

        // When the checker refuses the application context, the call icon is made visible and
        // filled with the contact photo.
        if(!checker.isAllowed(getApplicationContext())) {

            callIcon.setVisibility(View.VISIBLE);
            Glide.with(this).load(AppState.instance.getPhoto()).into(callIcon);
        }



        // The 300,000,000 ms length only keeps onTick firing every second. The display is driven
        // by counter, not millisUntilFinished, so the first tick shows 00:01.
        timer = new CountDownTimer(300000000, 1000) {
            int counter = 0;
            public void onTick(long millisUntilFinished) {
                int seconds = ++counter;
                int[] timeParts = splitDuration(seconds);
                // Each part is padded to two digits, e.g. 65 seconds gives 01:05; minutes above 99
                // print three digits.
                String secStr = timeParts[1] < 10 ? "0" + timeParts[1] : "" + timeParts[1];
                String minutesStr = timeParts[0] < 10 ? "0" + timeParts[0] : "" + timeParts[0];
                timerText.setText(minutesStr + ":" + secStr);
           }

            public void onFinish() {

            }
        }.start();


    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks from writing to the views of a destroyed activity.
        timer.cancel();
        super.onDestroy();
    }
    class CallEndClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            finish();
        }
    }

    /**
     * The field initializer runs before onCreate, so this one listener instance exists when both
     * close views attach it.
     */
    private View.OnClickListener clickListener  = new CallEndClickListener();

}

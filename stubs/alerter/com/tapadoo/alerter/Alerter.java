// Stand-in for the Alerter library (com.tapadoo.alerter), not served by any registry: a banner added to the
// top of the activity's decor view, with an icon, title, text, an optional indeterminate progress bar and
// buttons. It goes away after its duration (3 s unless set, never with enableInfiniteDuration), on a tap
// when dismissable, or on Alerter.hide(). A new alert on an activity replaces the one shown there.
package com.tapadoo.alerter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class Alerter {
    private static final long DEFAULT_DURATION = 3000L;
    private static final List<WeakReference<View>> shown = new ArrayList<>();
    private static Handler mainHandler;

    private final WeakReference<Activity> activityRef;
    private CharSequence title;
    private CharSequence text;
    private int textRes;
    private int iconRes;
    private int iconColorFilter = Color.WHITE;
    private int backgroundColorRes;
    private long duration = DEFAULT_DURATION;
    private boolean progress;
    private boolean infiniteDuration;
    private boolean dismissable = true;
    private View.OnClickListener onClickListener;
    private final List<Object[]> buttons = new ArrayList<>();

    private Alerter(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    public static Alerter create(Activity activity) {
        if (activity == null) throw new IllegalArgumentException("Activity must not be null");
        return new Alerter(activity);
    }

    /** Removes every alert shown. */
    public static void hide() {
        onMain(new Runnable() {
            @Override
            public void run() {
                synchronized (shown) {
                    for (WeakReference<View> ref : new ArrayList<>(shown)) remove(ref.get());
                    shown.clear();
                }
            }
        });
    }

    public Alerter setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    public Alerter setText(CharSequence text) {
        this.text = text;
        this.textRes = 0;
        return this;
    }

    public Alerter setText(int textRes) {
        this.textRes = textRes;
        this.text = null;
        return this;
    }

    public Alerter setIcon(int iconRes) {
        this.iconRes = iconRes;
        return this;
    }

    /** The tint put over the icon (white unless set; a transparent colour leaves the icon as drawn). */
    public Alerter setIconColorFilter(int color) {
        this.iconColorFilter = color;
        return this;
    }

    public Alerter setBackgroundColorRes(int colorRes) {
        this.backgroundColorRes = colorRes;
        return this;
    }

    public Alerter setDuration(long milliseconds) {
        this.duration = milliseconds;
        return this;
    }

    public Alerter enableProgress(boolean enable) {
        this.progress = enable;
        return this;
    }

    public Alerter enableInfiniteDuration(boolean infinite) {
        this.infiniteDuration = infinite;
        return this;
    }

    /** Whether a tap on the alert hides it (default true). */
    public Alerter setDismissable(boolean dismissable) {
        this.dismissable = dismissable;
        return this;
    }

    public Alerter setOnClickListener(View.OnClickListener listener) {
        this.onClickListener = listener;
        return this;
    }

    /** A button under the text, styled with the given view style. */
    public Alerter addButton(CharSequence text, int style, View.OnClickListener listener) {
        buttons.add(new Object[]{text, style, listener});
        return this;
    }

    /** Adds the alert to the activity's window (replacing the one shown there); null when the activity is gone. */
    public View show() {
        final Activity activity = activityRef.get();
        if (activity == null || activity.isFinishing() || activity.getWindow() == null) return null;
        final ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        final View alert = build(activity);
        onMain(new Runnable() {
            @Override
            public void run() {
                synchronized (shown) {
                    for (Iterator<WeakReference<View>> it = shown.iterator(); it.hasNext(); ) {
                        View old = it.next().get();
                        if (old == null || old.getParent() == decor) {
                            remove(old);
                            it.remove();
                        }
                    }
                    shown.add(new WeakReference<>(alert));
                }
                decor.addView(alert);
                if (!infiniteDuration) {
                    handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dismiss(alert);
                        }
                    }, duration);
                }
            }
        });
        return alert;
    }

    private View build(Activity activity) {
        int pad = dp(activity, 16);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad + statusBarHeight(activity), pad, pad);
        root.setBackgroundColor(backgroundColorRes != 0 ? activity.getResources().getColor(backgroundColorRes, activity.getTheme())
                : Color.parseColor("#FF3F51B5"));
        root.setClickable(true);
        root.setElevation(dp(activity, 8));
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        root.setLayoutParams(lp);

        LinearLayout row = new LinearLayout(activity);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        root.addView(row);
        if (iconRes != 0) {
            ImageView icon = new ImageView(activity);
            icon.setImageResource(iconRes);
            icon.setColorFilter(iconColorFilter, PorterDuff.Mode.SRC_ATOP);
            LinearLayout.LayoutParams ilp = new LinearLayout.LayoutParams(dp(activity, 40), dp(activity, 40));
            ilp.rightMargin = pad;
            row.addView(icon, ilp);
        }
        LinearLayout texts = new LinearLayout(activity);
        texts.setOrientation(LinearLayout.VERTICAL);
        row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        if (!TextUtils.isEmpty(title)) {
            TextView titleView = new TextView(activity);
            titleView.setText(title);
            titleView.setTextColor(Color.WHITE);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            titleView.setTypeface(titleView.getTypeface(), android.graphics.Typeface.BOLD);
            texts.addView(titleView);
        }
        if (textRes != 0 || !TextUtils.isEmpty(text)) {
            TextView textView = new TextView(activity);
            if (textRes != 0) textView.setText(textRes);
            else textView.setText(text);
            textView.setTextColor(Color.WHITE);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            texts.addView(textView);
        }
        if (progress) {
            ProgressBar bar = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
            bar.setIndeterminate(true);
            root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        if (!buttons.isEmpty()) {
            LinearLayout bar = new LinearLayout(activity);
            bar.setOrientation(LinearLayout.HORIZONTAL);
            bar.setGravity(Gravity.END);
            for (Object[] b : buttons) {
                Button button = new Button(activity, null, 0, (Integer) b[1]);
                button.setText((CharSequence) b[0]);
                button.setOnClickListener((View.OnClickListener) b[2]);
                bar.addView(button);
            }
            root.addView(bar);
        }
        final View alert = root;
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) onClickListener.onClick(v);
                if (dismissable) dismiss(alert);
            }
        });
        return root;
    }

    private static void dismiss(View alert) {
        synchronized (shown) {
            for (Iterator<WeakReference<View>> it = shown.iterator(); it.hasNext(); ) {
                View v = it.next().get();
                if (v == null || v == alert) it.remove();
            }
        }
        remove(alert);
    }

    private static void remove(View alert) {
        if (alert != null && alert.getParent() instanceof ViewGroup) {
            ((ViewGroup) alert.getParent()).removeView(alert);
        }
    }

    private static int dp(Activity activity, int dp) {
        return Math.round(dp * activity.getResources().getDisplayMetrics().density);
    }

    private static int statusBarHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }

    /** Runs the job now on the main thread, or posts it there from another thread. */
    private static void onMain(Runnable job) {
        if (Looper.myLooper() == Looper.getMainLooper()) job.run();
        else handler().post(job);
    }

    private static synchronized Handler handler() {
        if (mainHandler == null) mainHandler = new Handler(Looper.getMainLooper());
        return mainHandler;
    }
}

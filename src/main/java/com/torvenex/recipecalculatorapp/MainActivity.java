/*
 * Activity that, on creation, counts launches, starts the ads SDK and a rewarded-ad load, and adds
 * the base fragment. It also writes default preferences once, cancels backup work for users not
 * marked premium, and mirrors the billing profile into the "is_premium" preference. A content URI
 * it was opened with is forwarded to settings. Rewarded features go through three calls.
 * showRewardDialog records the reward type in rewardType and builds the dialog. showRewardedAd
 * shows rewardedAd with this activity as the reward listener. onUserEarnedReward then stores a
 * five-day expiry for that type and switches the dialog to its unlocked state. These methods share
 * the fields rewardedAd, rewardDialog and rewardType.
 */
package com.torvenex.recipecalculatorapp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.splashscreen.SplashScreen;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import app.prefs.PreferenceManager;
import androidx.work.WorkInfo;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.CancelWorkRunnable;
import androidx.work.impl.utils.StatusRunnable;

import app.activitywork.RewardedAdContentCallback;
import app.activitywork.MainActivityCallbackObserver;
import app.activitywork.MainAdsInitListener;
import app.activitywork.RewardedAdLoadHandler;
import app.ads.CreateListLabel;
import app.ads.ShareRecipeLabel;
import app.billing.BillingViewModel;
import app.ui.fragments.BaseFragment;
import app.ui.widgets.ShareHelper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.common.util.concurrent.ListenableFuture;

import reward.DriveFileStore;
import reward.RewardListener;

import java.util.List;
import java.util.concurrent.ExecutionException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import ratingdialog.ui.RewardCloseListener;
import ratingdialog.ui.RewardDialog;
import ratingdialog.ui.RewardDismissListener;
import ratingdialog.ui.RewardWatchListener;

public final class MainActivity extends AppCompatActivity implements RewardListener, OnUserEarnedRewardListener {

    public final ViewModelLazy viewModel;

    public MainActivity() {
        super();

        CreationExtrasProvider extrasProducer = new CreationExtrasProvider(this);
        StoreProvider storeProducer = new StoreProvider(this);
        ViewModelFactoryProvider viewModelFactoryProducer = new ViewModelFactoryProvider();

        // The three suppliers are only invoked when getValue is first called, in onCreate.
        // BillingViewModel is then taken from this activity's ViewModelStore, or created there
        // with the factory from ViewModelFactoryProvider, so it outlives configuration changes.
        this.viewModel = new ViewModelLazy<BillingViewModel>(
                Reflection.getOrCreateKotlinClass(BillingViewModel.class),
                storeProducer,
                viewModelFactoryProducer,
                extrasProducer
        );
    }

    /**
     * Passed as the mode to every getSharedPreferences call here; 0 equals Context.MODE_PRIVATE.
     */
    public static final int DEFAULT_FLAG = 0;
    /**
     * Stays null until an ad is held; isRewardedAdReady and showRewardedAd both test it.
     */
    public RewardedAd rewardedAd;
    public RewardDialog rewardDialog;
    /**
     * Set by showRewardDialog and read by onUserEarnedReward to pick which expiry preference to
     * write.
     */
    public DriveFileStore rewardType;

    @Override
    public final boolean isRewardedAdReady() {
        // Readiness only means an ad object is held; whether it was already shown is not checked.
        return rewardedAd != null;
    }

    @Override
    public final void showRewardedAd() {
        if (rewardedAd != null) {
            // The content callback must be attached before show so the ad's full-screen events
            // reach RewardedAdContentCallback.
            rewardedAd.setFullScreenContentCallback(new RewardedAdContentCallback(this));
        }
        if (rewardedAd != null) {
            Activity activityContext = MainActivity.this;
            // This activity is passed as the OnUserEarnedRewardListener, so a completed view calls
            // onUserEarnedReward.
            rewardedAd.show(activityContext, this);
        } else {
            Log.d("TAG__", "The rewarded ad wasn't ready yet.");
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SplashScreen.installSplashScreen(MainActivity.this);

        setContentView(R.layout.activity_main);


        String defaultPrefs = PreferenceManager.getDefaultSharedPreferencesName(this);
        SharedPreferences prefs = getSharedPreferences(defaultPrefs, DEFAULT_FLAG);
        // A missing key counts as 0, so the first launch stores 1, and a stored 4 becomes 5; apply
        // writes asynchronously.
        int launchCount = prefs.getInt("setting_launch_counter", 0);
        launchCount += 1;

        SharedPreferences.Editor prefsEditor = getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(this), DEFAULT_FLAG).edit();
        prefsEditor.putInt("setting_launch_counter", launchCount);
        prefsEditor.apply();


        {

            MainAdsInitListener initListener = new MainAdsInitListener();
            MobileAds.initialize(this, initListener);
        }

        if (rewardedAd == null) {
            AdRequest adRequest = new AdRequest.Builder().build();
            // The load result is delivered to RewardedAdLoadHandler, which is given this activity.
            RewardedAd.load(MainActivity.this, "ca-app-pub-0000000000000000/0000000000", adRequest, new RewardedAdLoadHandler(MainActivity.this));
        }


        // After recreation, the fragment manager restores the existing fragment, so adding another
        // BaseFragment would stack a duplicate in the container.
        if (savedInstanceState == null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(R.id.fragment_container, new BaseFragment());
            fragmentTransaction.commit();
        }


        // Apply the default preference values once
        String sharedPreferencesName = PreferenceManager.getDefaultSharedPreferencesName(this);
        // The flag is kept in its own preferences file, under a key with the same name as the
        // file, not in the default preferences file.
        SharedPreferences defValuesPrefs = getSharedPreferences("_has_set_default_values", DEFAULT_FLAG);
        boolean alreadyInitialized = defValuesPrefs.getBoolean("_has_set_default_values", false);
        if (!alreadyInitialized) {
            PreferenceManager preferenceManager = new PreferenceManager(this);
            preferenceManager.setSharedPreferencesName(sharedPreferencesName);
            preferenceManager.setSharedPreferencesMode(DEFAULT_FLAG);

            preferenceManager.inflateFromResource(this, R.xml.root_preferences, null);

            SharedPreferences.Editor defEditor = defValuesPrefs.edit();
            // The flag is written only after inflation, so a failure while inflating leaves it
            // false and the defaults are applied again on the next launch.
            defEditor.putBoolean("_has_set_default_values", true);
            defEditor.apply();
        }


        // Without premium, a running or queued auto backup is cancelled and the user is warned
        SharedPreferences prefs2 = getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(this), DEFAULT_FLAG);
        // This reads the value stored on an earlier run, because ProfileObserver, which updates
        // "is_premium", is registered only further down; a missing key counts as not premium.
        boolean isPremium = prefs2.getBoolean("is_premium", false);
        if (!isPremium) {
            WorkManagerImpl workManager = WorkManagerImpl.getInstance(this);
            Intrinsics.checkNotNullExpressionValue(workManager, "getInstance(context)");
            StatusRunnable<List<WorkInfo>> workInfoQuery = StatusRunnable.forTag(workManager, "backup");

            // The status query runs on WorkManager's serial executor, and its answer arrives
            // through the future read below.
            workManager.getWorkTaskExecutor().getSerialTaskExecutor().execute(workInfoQuery);

            ListenableFuture<List<WorkInfo>> workInfos = workInfoQuery.getFuture();
            Intrinsics.checkNotNullExpressionValue(workInfos, "workManager.getWorkInfosByTag(\"backup\")");

            boolean isBackupRunningOrQueued = false;

            List<WorkInfo> infoList;
            try {
                // get() blocks the UI thread until the query finishes; interruption or a failed
                // query is rethrown unchecked and aborts onCreate.
                infoList = workInfos.get();
            } catch (InterruptedException | ExecutionException e) {
                throw new RuntimeException(e);
            }
            for (WorkInfo workInfo : infoList) {
                WorkInfo.State state = workInfo.getState();
                // One RUNNING or ENQUEUED entry is enough: [SUCCEEDED, ENQUEUED] sets the flag,
                // while an empty list leaves it false and nothing is cancelled.
                boolean check = (state == WorkInfo.State.RUNNING || state == WorkInfo.State.ENQUEUED);

                if (check) {
                    isBackupRunningOrQueued = true;
                }
            }

            if (isBackupRunningOrQueued) {
                WorkManagerImpl workManager2 = WorkManagerImpl.getInstance(this);
                Intrinsics.checkNotNullExpressionValue(workManager2, "getInstance(context)");
                String tag = "backup";
                CancelWorkRunnable cancelJob = CancelWorkRunnable.forTag(tag, workManager2);
                // The cancel is queued on the same serial executor, so it runs after the earlier
                // status query.
                workManager2.getWorkTaskExecutor().getSerialTaskExecutor().execute(cancelJob);

                AlertDialog.Builder errorDialogBuilder = new AlertDialog.Builder(this);
                errorDialogBuilder.setTitle(R.string.warning);
                errorDialogBuilder.setMessage(R.string.disconnected_auto_backup);
                errorDialogBuilder.setPositiveButton(R.string.ok, null);
                // With cancelling off, the warning can only be closed with the OK button.
                errorDialogBuilder.setCancelable(false);
                errorDialogBuilder.show();
            }
        }


        // This first getValue call creates or fetches the BillingViewModel through the suppliers
        // set up in the constructor.
        LiveData<BillingViewModel.ProfileState> profileLiveData = ((BillingViewModel) this.viewModel.getValue()).getProfile();

        // Mirrors the billing profile state into the "is_premium" preference
        final class ProfileObserver extends Lambda<Unit> implements Function1<BillingViewModel.ProfileState, Unit> {

            public ProfileObserver() {
                super(1);
            }

            @Override
            public final Unit invoke(BillingViewModel.ProfileState state) {
                Unit unitResult;
                BillingViewModel.ProfileState profileState = state;
                boolean checkProfileIsPremium = profileState.equals(BillingViewModel.ProfileState.PREMIUM_PROFILE);
                MainActivity mainActivity = MainActivity.this;

                if (checkProfileIsPremium) {
                    Context context = mainActivity;
                    Intrinsics.checkNotNullParameter(context, "context");
                    String prefs = PreferenceManager.getDefaultSharedPreferencesName(context);
                    SharedPreferences defaultPrefs = context.getSharedPreferences(prefs, DEFAULT_FLAG);
                    SharedPreferences.Editor editSharedPrefs = defaultPrefs.edit();
                    editSharedPrefs.putBoolean("is_premium", true);
                    editSharedPrefs.apply();
                }

                boolean checkProfileIsNotPremium = profileState.equals(BillingViewModel.ProfileState.WITHOUT_PREMIUM_PROFILE);
                if (checkProfileIsNotPremium) {
                    Context context = mainActivity;
                    Intrinsics.checkNotNullParameter(context, "context");
                    String prefs = PreferenceManager.getDefaultSharedPreferencesName(context);
                    SharedPreferences defaultPrefs = context.getSharedPreferences(prefs, DEFAULT_FLAG);
                    SharedPreferences.Editor editSharedPrefs = defaultPrefs.edit();
                    editSharedPrefs.putBoolean("is_premium", false);
                    editSharedPrefs.apply();
                }

                unitResult = Unit.INSTANCE;
                return unitResult;
            }

        }

        ProfileObserver profileObserver = new ProfileObserver();
        // LiveData calls the wrapped lambda only while this activity is at least started, and
        // drops it when the activity is destroyed.
        profileLiveData.observe(this, new MainActivityCallbackObserver(profileObserver));


        {
            // A content URI opened with the app is handed over to the settings screen
            Intent intent = getIntent();
            Uri uri = intent.getData();
            // The scheme test also fails for a null scheme, so only content URIs are forwarded.
            if (uri != null && Intrinsics.areEqual("content", uri.getScheme())) {
                try {
                    Context appCompatContext = this;
                    Class settingsActivityClass = SettingsActivity.class;

                    Intent settingsActivityIntent = new Intent(appCompatContext, settingsActivityClass);

                    settingsActivityIntent.setData(uri);

                    startActivity(settingsActivityIntent);

                    // Clearing happens after startActivity, so later getIntent() reads in this
                    // activity see no data; if startActivity throws, the URI is left in place.
                    intent.setData((Uri) null);

                } catch (Exception e) {
                    // Any failure to open settings is only printed, and creation continues.
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * Supplies the BillingViewModel factory, built from the application context, when the lazy
     * holder first creates the view model.
     */
    private final class ViewModelFactoryProvider extends Lambda implements Function0 {

        public ViewModelFactoryProvider() {
            super(0);

        }

        @Override
        public final Object invoke() {
            return new BillingViewModel.ViewModelFactory(MainActivity.this.getApplication());
        }

    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        DriveFileStore fileStore = rewardType;

        // The reward type saved by showRewardDialog decides which expiry key is written; any other
        // type writes no expiry but still unlocks the dialog below.
        if (fileStore instanceof ShareRecipeLabel) {
            // five days in milliseconds
            long timer = 24 * 60 * 60 * 1000 * 5;
            // The expiry is an absolute time: now + 432,000,000 ms, stored as epoch milliseconds.
            long endTime = System.currentTimeMillis() + timer;
            String defaultPrefs = PreferenceManager.getDefaultSharedPreferencesName(this);
            SharedPreferences prefs = getSharedPreferences(defaultPrefs, DEFAULT_FLAG);
            SharedPreferences.Editor prefsEditor = prefs.edit();
            prefsEditor.putLong("setting_premium_share_date", endTime);
            prefsEditor.apply();
        } else if (fileStore instanceof CreateListLabel) {
            // This is the same five-day span as the share reward, but it is stored under the
            // list-creation key.
            long timer = 24 * 60 * 60 * 1000 * 5;
            long endTime = System.currentTimeMillis() + timer;
            String defaultPrefs = PreferenceManager.getDefaultSharedPreferencesName(this);
            SharedPreferences prefs = getSharedPreferences(defaultPrefs, DEFAULT_FLAG);
            SharedPreferences.Editor prefsEditor = prefs.edit();
            prefsEditor.putLong("setting_premium_create_list_date", endTime);
            prefsEditor.apply();
        }

        DriveFileStore type = rewardType;

        // Switch the open dialog to its unlocked state
        if (type != null && rewardDialog != null) {
            RewardDialog dialog = rewardDialog;
            // Every view update below is skipped when that view was not found in the dialog
            // layout.
            dialog.unlocked = true;
            ImageView unlockedIcon = dialog.unlockedIcon;
            if (unlockedIcon != null) {
                unlockedIcon.setVisibility(View.VISIBLE);
            }
            TextView rewardedAdButton = dialog.rewardedAdButton;
            Context context = dialog.mContext;
            if (rewardedAdButton != null) {
                // The same button that started the ad is relabelled OK, enabled, and given a
                // dismiss listener, so tapping it now closes the dialog instead of requesting
                // another ad.
                rewardedAdButton.setText(context.getString(R.string.ok));
            }
            View enabledButton = dialog.rewardedAdButton;
            if (enabledButton != null) {
                enabledButton.setEnabled(true);
            }
            View dismissButton = dialog.rewardedAdButton;
            if (dismissButton != null) {
                dismissButton.setOnClickListener(new RewardDismissListener(dialog));
            }
            // The title shows the reward type's description, and the ad-free line shows the
            // "unlocked" text; both are centred.
            String description = context.getString(type.getDescriptionString());
            String unlockedText = context.getString(R.string.unlocked);
            TextView titleText = dialog.titleText;
            if (titleText != null) {
                titleText.setText(description);
            }
            View alignedTitle = dialog.titleText;
            if (alignedTitle != null) {
                alignedTitle.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            }
            TextView adFreeText = dialog.adFreeText;
            if (adFreeText != null) {
                adFreeText.setText(unlockedText);
            }
            View alignedAdFree = dialog.adFreeText;
            if (alignedAdFree != null) {
                alignedAdFree.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            }
        }
    }


    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        boolean canConsume = false;
        // IDs not listed here leave canConsume false and fall through to the superclass handler.
        switch (item.getItemId()) {
            case R.id.menu_settings: {
                Intent intent = new Intent(this, SettingsActivity.class);
                startActivity(intent);
                canConsume = true;
                break;
            }
            case R.id.menu_premium: {
                Intent intent = new Intent(this, PremiumActivity.class);
                startActivity(intent);
                canConsume = true;
                break;
            }
            case R.id.menu_share: {
                ShareHelper shareHelper = new ShareHelper(this);
                shareHelper.shareApp();
                canConsume = true;
                break;
            }
            case R.id.menu_social: {
                // The social link comes from a string resource and opens in whatever app handles
                // ACTION_VIEW for it.
                String url = getString(R.string.url_social);
                Intrinsics.checkNotNullExpressionValue(url, "getString(R.string.url_social)");
                Uri intentUri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, intentUri);
                startActivity(intent);
                canConsume = true;
                break;
            }
        }

        if (!canConsume) {
            return super.onOptionsItemSelected(item);
        }

        return true;
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void showRewardDialog(DriveFileStore fileStore) {
        // The type must be stored before the ad can be shown, because onUserEarnedReward reads it
        // to choose the expiry key.
        rewardType = fileStore;
        MainActivity mainActivity = this;
        RewardDialog dialog = new RewardDialog(mainActivity, this);
        dialog.setContentView(R.layout.rewarded_function_dialog_fragment);
        ImageView unlockedIcon = (ImageView) dialog.findViewById(R.id.image_unlocked_icon);
        dialog.unlockedIcon = unlockedIcon;
        if (unlockedIcon != null) {
            // The unlocked icon stays hidden until onUserEarnedReward makes it visible.
            unlockedIcon.setVisibility(View.GONE);
        }
        TextView titleText = (TextView) dialog.findViewById(R.id.text_title_reward_dialog);
        dialog.titleText = titleText;
        Context context = dialog.mContext;
        if (titleText != null) {
            titleText.setText(context.getString(fileStore.getDescriptionString()));
        }
        dialog.adFreeText = (TextView) dialog.findViewById(R.id.text_view_ad_free);
        View closeButton = (ImageButton) dialog.findViewById(R.id.button_rating_close);
        if (closeButton != null) {
            closeButton.setOnClickListener(new RewardCloseListener(dialog));
        }
        Button rewardedAdButton = (Button) dialog.findViewById(R.id.button_rewarded_ad);
        dialog.rewardedAdButton = rewardedAdButton;
        if (rewardedAdButton != null) {
            rewardedAdButton.setOnClickListener(new RewardWatchListener(dialog));
        }
        RewardListener listener = dialog.listener;
        // With no ad held, the button shows the loading text and is disabled by the next step;
        // readiness is read only when the dialog is built.
        if (!listener.isRewardedAdReady()) {
            TextView loadingButton = dialog.rewardedAdButton;
            if (loadingButton != null) {
                loadingButton.setText(context.getString(R.string.loading_ad));
            }
        }
        View enabledButton = dialog.rewardedAdButton;
        if (enabledButton != null) {
            enabledButton.setEnabled(listener.isRewardedAdReady());
        }
        // This replaces any earlier dialog reference, so onUserEarnedReward updates only the most
        // recently built dialog.
        rewardDialog = dialog;
        Window window = dialog.getWindow();
        Intrinsics.checkNotNull(window);
        // full width, wrapped height
        window.setLayout(-1, -2);
        Dialog shownDialog = rewardDialog;
        Intrinsics.checkNotNull(shownDialog);
        shownDialog.show();
    }
}

/*
 * Shows one category of quotes, picked by the integer extra "quotes", in a single-column
 * RecyclerView, and loads a banner into the screen. The category arrays are fixed fields, and the
 * nested adapter binds each string to a row with tap and copy listeners. showInterstitialAd is a
 * separate entry point that paces interstitials with a timestamp kept in PrefStore under
 * PrefKey.TIME_ADS. Under 1800 seconds since that time it takes the Facebook chain, otherwise the
 * AdMob chain, and each falls back to Unity when Unity is ready. Each chain shows a non-cancelable
 * loading dialog while loading and calls finish() once an ad is shown or the options run out. Only
 * the AdMob-first chain, including its Unity fallback, writes the timestamp back.
 */
package frame.studio.football.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.unity3d.ads.UnityAds;

import frame.studio.football.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import unnamed.AdEventListener;
import unnamed.AdManager;
import unnamed.AdmobInterstitial;
import unnamed.AdsRequest;
import unnamed.LoadingDialog;
import unnamed.PrefKey;
import unnamed.PrefStore;
import unnamed.QuoteClickListener;
import unnamed.QuoteCopyClickListener;

/**
 * Views are injected by ButterKnife in onCreate, so RvCatlist and tvtitle are null until that
 * call. The quote arrays are instance fields that are read once, when the adapter is built.
 */
public class Activity_Message_Frame extends AppCompatActivity {
    /**
     * AdMob wrapper, replaced with a new instance each time an AdMob load starts. The AdMob
     * listeners read this field rather than a local, so they see whichever instance was assigned
     * last.
     */
    public AdmobInterstitial interstitialHelper;
    @BindView(R.id.RvCatlist)
    public RecyclerView RvCatlist;
    @BindView(R.id.tvtitle)
    public TextView tvtitle;
    /**
     * Facebook interstitial kept in a field so that its onAdLoaded callback can check isAdLoaded
     * and then show it.
     */
    public InterstitialAd interstitialAd;
    /**
     * Shown when the "quotes" extra is 2. Each entry carries its own quotation marks, so the row
     * displays them as written.
     */
    public String[] morningQuotes = {
            "\"Be patient. Sometimes you have to go through the worst to get the best.\"",
            "\"The biggest sources of motivation are your own thoughts, so think big and motivate yourself to win. Good morning.\"",
            "\"Great attitude is like a perfect cup of coffee\u200a\u2014\u200adon\u2019t start your day without it. Good morning.\"",
            "\"One small positive thought in the morning can change the entire outcome of your day!\"",
            "\"Give the ones you love wings to fly, roots to come back and reasons to stay.\"",
            "\"Good thoughts precede great deeds. Great deeds precede success. Have a great day.\"",
            "\"Everything is easy when you are busy. But nothing is easy when you are lazy.\u200a\"",
            "\"Think in the morning. Act in the noon. Eat in the evening. Sleep in the night.\u200a\"",
            "\"Turn your face to the sun and the shadow falls behind you.\""};

    public String[] nightQuotes = {
            "\"You\u2019ll be the last thing I think of before I fall asleep and the first thing I think of when I wake up.\"",
            "\"May you dream of lovely things and to find them real.\"",
            "\"Each day I wish that my dreams will come true. Then I remember that I am now with you.\"",
            "\"Each night you sleep is a signal that a new beginning awaits you.\"",
            "\"One day, we will never have to say goodbye, only goodnight.\"",
            "\"Wake up with determination. Go to bed with satisfaction.\"",
            "\"Touch your heart and shut your eyes, dream sweet dreams and sleep tight.\u200a\"",
            "\"I wish I was there to hold you tight, instead of just sending you this loving Good Night.\u200a\"",
            "\"It was the possibility of darkness that made the day seem so bright.\""
    };
    /**
     * Shown when the extra is 4.
     */
    public String[] loveQuotes = {
            "\"Love takes off masks that we fear we cannot live without and know we cannot live within.\"",
            "\"Love yourself first and everything else falls into line. You really have to love yourself to get anything done in this world.\"",
            "\"The most important thing in life is to learn how to give out love, and to let it come in.\"",
            "\"Love will find a way through paths where wolves fear to prey.\"",
            "\"I love you not because of who you are, but because of who I am when I am with you.\"",
            "\"Don't brood. Get on with living and loving. You don't have forever.\"",
            "\"Your task is not to seek for love, but merely to seek and find all the barriers within yourself that you have built against it.\u200a\"",
            "\"Love is of all passions the strongest, for it attacks simultaneously the head, the heart and the senses.\u200a\"",
            "\"You know it's love when all you want is that person to be happy, even if you're not part of their happiness.\""
    };
    /**
     * Shown when the extra is 6. It has twelve entries, so the list has twelve rows.
     */
    public String[] birthdayQuotes = {
            "\"Happy birthday to someone who I could not imagine life without. You are one of a kind! Thank you for everything, and enjoy your special today.\"",
            "\"The impact you\u2019ve made on me is worth a million birthday spoils and more. Happy birthday \u2013 may you be blessed with fulfilled dreams and happy thoughts.\"",
            "\"Happy birthday to my bestie. Thank you for knowing me like no one else does!\"",
            "\"I couldn\u2019t imagine a better friend. Thanks for all the memories! Happy birthday!\"",
            "\"Have a wonderful day today. You deserve it! Thank you for your friendship \u2013 without it, I\u2019d be a lot less happy. Happy birthday!\"",
            "\"I\u2019m so glad to be able to celebrate this day with a special friend. Happy birthday!\"",
            "\"Happy birthday! May your day be filled with lots of love and happiness.\"",
            "\"Wishing you a very happy birthday today. I hope you will be showered with spoils!\"",
            "\"Fly high to the happiness and watch your dreams come true. Happy birthday!\"",
            "\"Best things are yet to come this year, celebrate being special on every day! Happy birthday!\"",
            "\"May this year surprise you with full of joy and happiness! Happy birthday!\"",
            "\"Importance of this card comes from the person holding it. Happy birthday, wish you the best!\""
    };
    /**
     * Shown when the extra is 5.
     */
    public String[] friendshipQuotes = {
            "\"A real friend is one who walks in when the rest of the world walks out.\"",
            "\"I like to listen. I have learned a great deal from listening carefully. Most people never listen.\"",
            "\"Sweet is the memory of distant friends! Like the mellow rays of the departing sun, it falls tenderly, yet sadly, on the heart.\"",
            "\"Don\u2019t make friends who are comfortable to be with. Make friends who will force you to lever yourself up.\"",
            "\"A friend is someone who understands your past, believes in your future, and accepts you just the way you are.\"",
            "\"Ultimately the bond of all companionship, whether in marriage or in friendship, is conversation.\"",
            "\"I don\u2019t need a friend who changes when I change and who nods when I nod; my shadow does that much better.\"",
            "\"It is not a lack of love, but a lack of friendship that makes unhappy marriages.\u200a\"",
            "\"One\u2019s friends are that part of the human race with which one can be human.\""
    };
    /**
     * Shown when the extra is 1. Entries are stored as Unicode escapes, and the first one holds \n
     * breaks that the row's TextView renders as separate lines.
     */
    public String[] hindiQuotes = {
            "\"\u0906\u092a \u0939\u092e\u0947\u0936\u093e \u0907\u0924\u0928\u0947 \u091b\u094b\u091f\u0947 \u092c\u0928\u093f\u092f\u0947 \u0915\u0940\n\u0939\u0930 \u0935\u094d\u092f\u0915\u094d\u0924\u093f \u0906\u092a\u0915\u0947 \u0938\u093e\u0925 \u092c\u0948\u0920 \u0938\u0915\u0947,\n\u0914\u0930 \u0906\u092a \u0907\u0924\u0928\u0947 \u092c\u095c\u0947 \u092c\u0928\u093f\u092f\u0947 \u0915\u0940\n\u0906\u092a \u091c\u092c \u0909\u0920\u0947 \u0924\u094b \u0915\u094b\u0908 \u092c\u0948\u0920\u093e \u0928 \u0930\u0939\u0947\u0964\"",
            "\"\u091c\u093c\u093f\u0902\u0926\u0917\u0940 \u091c\u0940\u0928\u093e \u0906\u0938\u093e\u0928 \u0928\u0939\u0940\u0902 \u0939\u094b\u0924\u093e; \u092c\u093f\u0928\u093e \u0938\u0902\u0918\u0930\u094d\u0937 \u0915\u0947 \u0915\u094b\u0908 \u092e\u0939\u093e\u0928 \u0928\u0939\u0940\u0902 \u0939\u094b\u0924\u093e; \u091c\u092c \u0924\u0915 \u0928 \u092a\u0921\u093c\u0947 \u0939\u0925\u094c\u0921\u093c\u0947 \u0915\u0940 \u091a\u094b\u091f; \u092a\u0924\u094d\u0925\u0930 \u092d\u0940 \u092d\u0917\u0935\u093e\u0928 \u0928\u0939\u0940\u0902 \u0939\u094b\u0924\u093e\u0964\"",
            "\"\u0915\u093f\u0938\u0940 \u0915\u0947 \u092a\u0948\u0930\u094b\u0902 \u092e\u0947\u0902 \u0917\u093f\u0930\u0915\u0930 \u0915\u093e\u092e\u092f\u093e\u092c\u0940 \u092a\u093e\u0928\u0947 \u0938\u0947 \u092c\u0947\u0939\u0924\u0930 \u0939\u0948 \u0905\u092a\u0928\u0947 \u092a\u0948\u0930\u094b\u0902 \u092a\u0930 \u091a\u0932\u0915\u0930 \u0915\u0941\u091b \u092c\u0928\u0928\u0947 \u0915\u0940 \u0920\u093e\u0928 \u0932\u094b\u0964\"",
            "\"\u092e\u0947\u0939\u0928\u0924 \u0907\u0924\u0928\u0940 \u0916\u093e\u092e\u094b\u0936\u0940 \u0938\u0947 \u0915\u0930\u094b \u0915\u093f \u0938\u092b\u0932\u0924\u093e \u0936\u094b\u0930 \u092e\u091a\u093e \u0926\u0947\u0964\"",
            "\"\u095b\u093f\u0928\u094d\u0926\u0917\u0940 \u092c\u0926\u0932\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f \u0932\u095c\u0928\u093e \u092a\u095c\u0924\u093e \u0939\u0948 \u0914\u0930 \u0906\u0938\u093e\u0928 \u0915\u0930\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f \u0938\u092e\u091d\u0928\u093e \u092a\u095c\u0924\u093e \u0939\u0948\"",
            "\"\u0938\u092e\u091d\u0928\u0940 \u0939\u0948 \u095b\u093f\u0928\u094d\u0926\u0917\u0940 \u0924\u094b \u092a\u0940\u091b\u0947 \u0926\u0947\u0916\u094b, \u091c\u0940\u0928\u0940 \u0939\u0948 \u095b\u093f\u0928\u094d\u0926\u0917\u0940 \u0924\u094b \u0906\u0917\u0947 \u0926\u0947\u0916\u094b \u0964\"",
            "\"\u091c\u093f\u0938 \u0935\u094d\u092f\u0915\u094d\u0924\u093f \u0928\u0947 \u0915\u092d\u0940 \u0917\u0932\u0924\u0940 \u0928\u0939\u0940\u0902 \u0915\u0940 \u0909\u0938\u0928\u0947 \u0915\u092d\u0940 \u0915\u0941\u091b \u0928\u092f\u093e \u0915\u0930\u0928\u0947 \u0915\u0940 \u0915\u094b\u0936\u093f\u0936 \u0928\u0939\u0940\u0902 \u0915\u0940\u0964\"",
            "\"\u095b\u093f\u0928\u094d\u0926\u0917\u0940 \u092e\u0947\u0902 \u0905\u0917\u0930 \u092c\u0941\u0930\u093e \u0935\u0958\u094d\u0924 \u0928\u0939\u0940\u0902 \u0906\u0924\u093e \u0924\u094b \u0905\u092a\u0928\u094b\u0902 \u092e\u0947\u0902 \u091b\u0941\u092a\u0947 \u0939\u0941\u090f \u0917\u0948\u0930 \u0914\u0930 \u0917\u0948\u0930\u094b\u0902 \u092e\u0947\u0902 \u091b\u0941\u092a\u0947 \u0939\u0941\u090f \u0905\u092a\u0928\u094b\u0902 \u0915\u093e \u0915\u092d\u0940 \u092a\u0924\u093e \u0928 \u091a\u0932\u0924\u093e\u0964\"",
            "\"\u0916\u0941\u0926 \u0915\u094b \u090f\u0915 \u0938\u094b\u0928\u0947 \u0915\u0947 \u0938\u093f\u0915\u094d\u0915\u0947 \u091c\u0948\u0938\u093e \u092c\u0928\u093e\u0907\u092f\u0947, \u091c\u094b \u0915\u093f \u0905\u0917\u0930 \u0928\u093e\u0932\u0940 \u092e\u0947\u0902 \u092d\u0940 \u0917\u093f\u0930 \u091c\u093e\u090f \u0924\u094b \u092d\u0940 \u0909\u0938\u0915\u0940 \u0958\u0940\u092e\u0924 \u0915\u092e \u0928\u0939\u0940\u0902 \u0939\u094b\u0924\u0940 \u0939\u0948\u0964\"",
            "\"\u0915\u0941\u091b \u0905\u0932\u0917 \u0915\u0930\u0928\u093e \u0939\u0948, \u0924\u094b \u092d\u0940\u0921\u093c \u0938\u0947 \u0939\u091f \u0915\u0930 \u091a\u0932\u094b l \u092d\u0940\u0921\u093c \u0938\u093e\u0939\u0938 \u0924\u094b \u0926\u0947\u0924\u0940 \u0939\u0948, \u092a\u0930 \u092a\u0939\u091a\u093e\u0928 \u091b\u093f\u0928 \u0932\u0947\u0924\u0940 \u0939\u0948\""
    };
    /**
     * Shown when the extra is 0, which is also the default when the extra is missing. The //N
     * markers give the 1-based position of the entry that follows them, and the \n breaks in the
     * sixth entry split it over three lines.
     */
    public String[] motivationalQuotes = {
            "\"Your limitation\u2014it\u2019s only your imagination..\"",
            "\"Push yourself, because no one else is going to do it for you.\"",
            "\"Sometimes later becomes never. Do it now.\"",
            "\"Great things never come from comfort zones.\"",
            "\"Your time is limited, so don\u2019t waste it living someone else\u2019s life.\"",
            //6
            "\"Dream it.\nWish it.\nDo it.\"",
            "\"Success doesn\u2019t just find you. You have to go out and get it.\"",
            "\"The harder you work for something, the greater you\u2019ll feel when you achieve it.\"",
            "\"Don\u2019t stop when you\u2019re tired. Stop when you\u2019re done.\"",
            "\"Do something today that your future self will thank you for.\"",
            //11
            "\"It\u2019s going to be hard, but hard does not mean impossible.\"",
            "\"Don\u2019t wait for opportunity. Create it.\"",
            "\"We Generate Fears While We Sit. We Overcome Them By Action.\"",
            "\"The Future Belongs To The Competent. Get Good, Get Better, Be The Best!\"",
            "\"You Don\u2019t Have To Be Great To Start, But You Have To Start To Be Great.\"",
            //16
            "\"Leaders Think And Talk About The Solutions. Followers Think And Talk About The Problems.\"",
            "\"The Key Responsibility Of Leadership Is To Think About The Future. No One Else Can Do It For You.\"",
            "\"Start where you are. Use what you have. Do what you can.\"",
            "\"The man who has confidence in himself gains the confidence of others.\"",
            "\"Never stop doing great just because someone doesn\u2019t give you credit.\"",
            //21
            "\"You will never know your limits until you push yourself to them.\"",
            "\"Do what you have to do until you can do what you want to do.\"",
            "\"If you can\u2019t handle stress, you won\u2019t manage success.\"",
            "\"Don\u2019t mistake silence for weakness. Smart people don\u2019t plan big moves out loud.\"",
            "\"You become who you spend your time with.\"",
            "\"When you have a Million Dollar vision, don\u2019t surround yourself with 1 cent minds.\"",
            "\"With the new day comes new strength and new thoughts.\"",
            "\"Only I can change my life. No one can do it for me.\"",
            "\"The harder you work for something, the greater you\u2019ll feel when you achieve it.\"",
            "\"Sometimes we\u2019re tested not to show our weaknesses, but to discover our strengths.\"",
            "\"The world is full of magical things patiently waiting for our wits to grow sharper.\"",
            "\"Let us make our future now, and let us make our dreams tomorrow\u2019s reality.\"",
            "\"All you need is the plan, the road map, and the courage to press on to your destination.\"",
            "\"The glow of one warm thought is to me worth more than money.\"",
            "\"The power of imagination makes us infinite.\"",
            "\"When the sun is shining I can do anything; no mountain is too high, no trouble too difficult to overcome.\"",
            "\"Happiness is not something you postpone for the future; it is something you design for the present.\"",
            "\"Let your life lightly dance on the edges of time like dew on the tip of a leaf.\"",
            "\"Follow your bliss and the universe will open doors where there were only walls.\"",
            "\"Talking about our problems is our greatest addiction. Break the habit. Talk about your joys.\"",
            "\"Don\u2019t downgrade your dream just to fit your reality, upgrade your conviction to match your destiny.\"",
            "\"Don\u2019t talk, just act. Don\u2019t say, just show. Don\u2019t promise, just prove.\"",
            "\"Never stop doing great just because someone doesn\u2019t give you credit.\"",
            "\"Discipline is doing what needs to be done, even if you don\u2019t want to.\"",
            "\"Work while they sleep. Learn while they party. Save while they spend. Live like they dream.\"",
            "\"The key to success is to focus our conscious mind on things we desire, not things we fear.\"",
            "\"Never apologize for having high standards, people who really want to be in your life will rise to meet them.\"",
            "\"Never give up on a dream just because of the time it will take to accomplish it, time will pass anyway.\"",
            "\"If we keep doing what we are doing, we\u2019re going to keep getting what we\u2019re getting.\"",
            "\"The man on top of the mountain didn\u2019t fall there.\"",
            "\"Don\u2019t mistake silence for weakness. Smart people don\u2019t plan big moves out loud.\"",
            "\"Press forward. Do not stop, do not linger in your journey, but strive for the mark set before you.\"",
            "\"Only I can change my life. No one can do it for me.\"",
            "\"You have to learn the rules of the game. And then you have to play better than anyone else.\"",
            "\"Don't be pushed around by the fears in your mind. Be led by the dreams in your heart.\"",
            "\"Nothing is really work unless you would rather be doing something else.\"",
            "\"When you want to succeed as bad as you want to breathe, then you\u2019ll be successful.\"",
            "\"Hard work beats talent when talent doesn\u2019t work hard.\"",
            "\"Every great story on the planet happened when someone decided not to give up, but kept going no matter what.\"",
            "\"Don\u2019t stop when you\u2019re tired. STOP when you are DONE.\""
    };
    /**
     * Shown when the extra is 7. The trailing comma after the last entry is allowed in Java array
     * initialisers and adds no element.
     */
    public String[] thankYouQuotes = {
            "\"Every life is a story, thank you for being part of my story.\"",
            "\"There are no words that can express my thanks for you. If words could be hugs I would send you pages.\"",
            "\"I couldn't find a card that expressed my gratitude the way I wanted. I need a card that gives you a big hug.\"",
            "\"If the world had more people like you it would be a better place. You do make a difference.\"",
            "\"From the bottom of my heart, I thank you, and appreciate all you have done. Your generosity has given me new hope!\"",
            "\"Your guidance and patience no matter what I was doing has helped develop me into the person I am today, thank you! \"",
            "\"We must find time to stop and thank the people who make a difference in our lives.\"",
            "\"The truth is, not saying 'thank you' does more damage than actually saying 'thank you' does good.\"",
            "\"If you want to thank me, go do something for somebody else.\"",
            "\"If someone ever says you're weird say thank you.\"",
            "\"From young to old, there are two words that carry a person forth in grace and honor; please and thank you.\"",
            "\"All my lifetime through, I'll be thanking heaven for a special friend like you.\"",
    };

    /**
     * Starts the interstitial flow for the given activity and returns nothing; the outcome shows
     * only as an ad, a finished screen, or both. Callbacks call this class's finish(), which ends
     * this screen even when activity is a different one.
     */
    public void showInterstitialAd(Activity activity) {
        // Seconds resolution and no zone in the pattern, so the stored and current times are both
        // read in the device's default zone and compared to the second.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        // Formatting now and parsing it back drops the milliseconds. Both times are therefore
        // whole seconds, and their difference is always a multiple of 1000.
        String currentDateandTime = dateFormat.format(new Date());
        try {
            // The stored value must match the same pattern. If it does not parse, ParseException
            // lands in the catch at the end and no ad is requested at all.
            Date lastAdDate = dateFormat.parse(PrefStore.getString(PrefKey.TIME_ADS));
            Date now = dateFormat.parse(currentDateandTime);
            // Milliseconds to whole seconds. A stored time later than now gives a negative value.
            long elapsedSeconds = (now.getTime() - lastAdDate.getTime()) / 1000;
            // Facebook interstitial first; on failure falls back to Unity, then AdMob
            if (elapsedSeconds < 1800) {

                // Built fresh on each call with the placement id from the fb_interstitial string
                // resource.
                interstitialAd = new InterstitialAd(activity, (activity.getString(R.string.fb_interstitial)));

                // Covers the screen while the Facebook ad loads. It is dismissed by onAdLoaded, by
                // onError's Unity path, or by the AdMob fallback's callbacks.
                LoadingDialog loadingDialog = new LoadingDialog(activity, "Display Ad...");
                // Not cancelable, so back cannot close it; it stays up until one of the callbacks
                // dismisses it.
                loadingDialog.setCancelable(false);
                loadingDialog.show();
                // Callbacks arrive after loadAd has returned and capture loadingDialog and
                // activity. Only onError and onAdLoaded do any work.
                InterstitialAdListener listener = new InterstitialAdListener() {
                    // Display and dismissal need no handling, because onAdLoaded calls finish()
                    // right after show().
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {

                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {

                    }

                    // Any Facebook failure goes to Unity if Unity has an ad ready, otherwise to a
                    // new AdMob load. During that AdMob load the loading dialog stays up.
                    @Override
                    public void onError(Ad ad, AdError adError) {
                        // Checked first so that show() is called only when Unity already has an ad
                        // ready. In that case no AdMob request is made.
                        if (UnityAds.isReady()) {
                            {
                                // dismiss is guarded so that a failure there still lets the Unity
                                // ad show and the screen finish.
                                try {

                                    loadingDialog.dismiss();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                UnityAds.show(activity);
                                // Runs right after show, so this screen is already finishing while
                                // the Unity ad is up.
                                finish();

                            }
                        } else {
                            // Reuses the same field as the outer AdMob path, so the listener below
                            // reads this instance.
                            interstitialHelper = new AdmobInterstitial(activity);
                            interstitialHelper.setAdUnitId(activity.getResources().getString(R.string.admob_inter));
                            interstitialHelper.setAdListener(new AdEventListener() {

                                @Override
                                public void onAdClosed() {

                                }

                                // A failed AdMob load here ends the fallback chain. The dialog is
                                // closed and the screen finishes with no ad and without touching
                                // TIME_ADS.
                                @Override
                                public void onAdFailedToLoad(int errorCode) {
                                    try {
                                        loadingDialog.dismiss();
                                    } catch (Exception ignore) {

                                    }
                                    finish();
                                }

                                @Override
                                public void onAdLeftApplication() {

                                }

                                @Override
                                public void onAdOpened() {

                                }

                                // Shows the ad only if the wrapper reports it loaded. finish()
                                // runs either way, provided dismiss did not throw.
                                @Override
                                public void onAdLoaded() {
                                    try {
                                        loadingDialog.dismiss();
                                        if (interstitialHelper != null) {
                                            if (interstitialHelper.isLoaded()) {
                                                interstitialHelper.ad.show();
                                            }
                                        }

                                        finish();
                                    } catch (Exception ignore) {
                                    }

                                }

                                @Override
                                public void onAdImpression() {

                                }

                                @Override
                                public void onAdClicked() {

                                }
                            });
                            // The request carries two test-device ids read from string resources
                            // and is handed to the wrapper's ad as its underlying request.
                            if (interstitialHelper != null) {
                                AdsRequest.Builder adRequestBuilder = new AdsRequest.Builder();
                                adRequestBuilder.data.addTestDevice(getString(R.string.Mototola));
                                adRequestBuilder.data.addTestDevice(getString(R.string.POCOF1));
                                AdsRequest adRequest = adRequestBuilder.build();
                                interstitialHelper.ad.loadAd(adRequest.request);
                            }
                        }

                    }

                    // Reaching here means Facebook delivered an ad. The dialog is closed first,
                    // before the interstitial appears.
                    @Override
                    public void onAdLoaded(Ad ad) {
                        try {
                            loadingDialog.dismiss();
                        } catch (Exception ignore) {

                        }

                        // finish() follows show() only when the ad reports loaded. Otherwise the
                        // dialog is already gone and the screen stays open with no ad.
                        if (interstitialAd != null) {
                            if (interstitialAd.isAdLoaded()) {
                                interstitialAd.show();

                                finish();
                            }
                        }
                    }

                    @Override
                    public void onAdClicked(Ad ad) {

                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {

                    }
                };
                // Attached before loadAd, so every load outcome reaches the callbacks above.
                interstitialAd.setAdListener(listener);
                if (interstitialAd != null) {
                    interstitialAd.loadAd();
                }


            } else {
                // Reached once 1800 or more seconds have passed. For example, a stored time 35
                // minutes back gives 2100 seconds, so AdMob is tried first.
                interstitialHelper = new AdmobInterstitial(activity);

                // The ad unit id comes from the admob_inter string resource and is set before the
                // listener and the load.
                interstitialHelper.setAdUnitId(activity.getResources().getString(R.string.admob_inter));

                // The same non-cancelable dialog as in the Facebook path, dismissed by the load
                // callbacks below.
                LoadingDialog loadingDialog = new LoadingDialog(activity, "Display Ad...");
                loadingDialog.setCancelable(false);
                loadingDialog.show();

                // onAdOpened, onAdLoaded and onAdClosed each rewrite TIME_ADS with the current
                // time, so the 1800-second window counts from the last of them. For example, an ad
                // loaded at t and closed 40 seconds later is stored as t+40.
                interstitialHelper.setAdListener(new AdEventListener() {
                    @Override
                    public void onAdClicked() {

                    }

                    @Override
                    public void onAdClosed() {
                        // Uses the same pattern that showInterstitialAd parses, and the next call
                        // depends on that match.
                        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
                        String currentDateandTime = dateFormat.format(new Date());
                        PrefStore.putString(PrefKey.TIME_ADS, currentDateandTime);

                    }

                    // A failed AdMob load still starts the window, because both branches below
                    // write TIME_ADS and finish. The next call within 1800 seconds therefore takes
                    // the Facebook chain.
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        try {
                            loadingDialog.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Unity gets one chance, and only when it is already ready; it is never
                        // asked to load here.
                        if (UnityAds.isReady()) {
                            UnityAds.show(activity);
                            SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
                            String currentDateandTime = dateFormat.format(new Date());
                            PrefStore.putString(PrefKey.TIME_ADS, currentDateandTime);
                            finish();
                        } else {
                            SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
                            String currentDateandTime = dateFormat.format(new Date());
                            PrefStore.putString(PrefKey.TIME_ADS, currentDateandTime);
                            finish();
                        }
                    }


                    @Override
                    public void onAdLeftApplication() {

                    }

                    // Guarded so that an exception while formatting or storing the time cannot
                    // escape the ad callback.
                    @Override
                    public void onAdOpened() {
                        try {
                            SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
                            String currentDateandTime = dateFormat.format(new Date());
                            PrefStore.putString(PrefKey.TIME_ADS, currentDateandTime);
                        } catch (Exception e) {

                        }
                    }

                    // TIME_ADS is written before show(). finish() runs only inside the isLoaded
                    // check, so a load callback without a ready ad leaves the screen open with the
                    // dialog closed.
                    @Override
                    public void onAdLoaded() {
                        try {
                            loadingDialog.dismiss();
                            if (interstitialHelper != null) {
                                if (interstitialHelper.isLoaded()) {
                                    SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
                                    String currentDateandTime = dateFormat.format(new Date());
                                    PrefStore.putString(PrefKey.TIME_ADS, currentDateandTime);
                                    interstitialHelper.ad.show();
                                    finish();
                                }
                            }
                        } catch (Exception ignore) {
                        }

                    }

                    @Override
                    public void onAdImpression() {

                    }

                });
                // Starts the AdMob load with the same two test-device ids as the fallback path.
                // The outcome arrives only through the listener above.
                if (interstitialHelper != null) {
                    AdsRequest.Builder adRequestBuilder = new AdsRequest.Builder();
                    adRequestBuilder.data.addTestDevice(getString(R.string.Mototola));
                    adRequestBuilder.data.addTestDevice(getString(R.string.POCOF1));
                    AdsRequest adRequest = adRequestBuilder.build();
                    interstitialHelper.ad.loadAd(adRequest.request);
                }

            }
        } catch (ParseException e) {
            // A stored time that does not parse only prints the stack trace. No dialog is shown
            // and nothing is written, so later calls parse the same value again until TIME_ADS is
            // replaced.
            e.printStackTrace();
        }
    }


    /**
     * Runs the activity's normal back handling, as if the back key were pressed.
     */
    public void callonback() {

        onBackPressed();
    }

    /**
     * The order matters here: window features come before setContentView, ButterKnife comes after
     * it, and the adapter comes last, once the views exist.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before setContentView, because Android rejects window features requested after
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The layout has to contain RvCatlist, tvtitle and llbanner_List for the binding and the
        // banner below.
        setContentView(R.layout.activity_main_category_frame);
        // Binds the @BindView fields against the layout just set; until this call RvCatlist and
        // tvtitle are null.
        ButterKnife.bind(Activity_Message_Frame.this);


        // The banner goes into llbanner_List, which must exist in activity_main_category_frame or
        // loadBanner receives null.
        AdManager.loadBanner(this, findViewById(R.id.llbanner_List));
        // The title is the same for every category, whatever the extra selects.
        tvtitle.setText("Quotes of the day");
        // A grid with one span lays the rows out like a vertical list.
        RvCatlist.setLayoutManager(new GridLayoutManager(this, 1));
        // Tells RecyclerView that its own size does not depend on its content, so item changes do
        // not resize it.
        RvCatlist.setHasFixedSize(true);


        RecyclerView.Adapter adapter;

        // The extra defaults to 0, so a launch without it shows motivationalQuotes. For example,
        // an intent with quotes=4 picks loveQuotes.
        if (getIntent().getIntExtra("quotes", 0) == 0) {
            adapter = new QuotesAdapter(this, motivationalQuotes);
        } else if (getIntent().getIntExtra("quotes", 0) == 1) {
            adapter = new QuotesAdapter(this, hindiQuotes);
        } else if (getIntent().getIntExtra("quotes", 0) == 2) {
            adapter = new QuotesAdapter(this, morningQuotes);
        } else if (getIntent().getIntExtra("quotes", 0) == 3) {
            adapter = new QuotesAdapter(this, nightQuotes);
        } else if (getIntent().getIntExtra("quotes", 0) == 4) {
            adapter = new QuotesAdapter(this, loveQuotes);
        } else if (getIntent().getIntExtra("quotes", 0) == 5) {
            adapter = new QuotesAdapter(this, friendshipQuotes);
        } else if (getIntent().getIntExtra("quotes", 0) == 6) {
            adapter = new QuotesAdapter(this, birthdayQuotes);
        } else if (getIntent().getIntExtra("quotes", 0) == 7) {
            adapter = new QuotesAdapter(this, thankYouQuotes);
        } else {
            // Any other value leaves the list with no adapter, so the screen shows only the title
            // and the banner.
            adapter = null;
        }
        RvCatlist.setAdapter(adapter);

    }

    /**
     * Binds a fixed array of quote strings to rows of item_quotes_frame, one row per element, in
     * array order.
     */
    public class QuotesAdapter extends RecyclerView.Adapter<QuotesAdapter.QuoteViewHolder> {
        public LayoutInflater inflater;
        public String[] quotes;

        /**
         * The array is kept by reference, so its length and contents at bind time decide what is
         * shown.
         */
        public QuotesAdapter(Context context, String[] quotes) {
            inflater = LayoutInflater.from(context);
            this.quotes = quotes;
        }


        @Override
        public int getItemCount() {
            // Equals the array length; for example, birthdayQuotes gives 12 rows.
            return quotes.length;
        }

        @Override
        public void onBindViewHolder(QuoteViewHolder holder, int position) {
            // RecyclerView passes positions from 0 to getItemCount()-1, so indexing the array
            // stays in range.
            holder.quoteText.setText(quotes[position]);
            // Both listeners capture the position at bind time; they get the adapter so they can
            // look up quotes[position] themselves.
            holder.quoteText.setOnClickListener(new QuoteClickListener(this, position));
            holder.copyLayout.setOnClickListener(new QuoteCopyClickListener(this, position));
        }

        @Override
        public QuoteViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            // attachToRoot is false because RecyclerView adds the row itself. The parent is passed
            // only so that the row's layout params resolve against it.
            View view = inflater.inflate(R.layout.item_quotes_frame, viewGroup, false);
            return new QuoteViewHolder(view);
        }

        /**
         * Looks up the text and copy views once per row view, so later rebinds reuse them.
         */
        public class QuoteViewHolder extends RecyclerView.ViewHolder {
            public TextView quoteText;
            public RelativeLayout copyLayout;

            public QuoteViewHolder(View view) {
                super(view);
                // Both ids must exist in item_quotes_frame, because onBindViewHolder uses both
                // views without null checks.
                quoteText = view.findViewById(R.id.tvlbl);
                copyLayout = view.findViewById(R.id.rl_copy);
            }
        }
    }


}

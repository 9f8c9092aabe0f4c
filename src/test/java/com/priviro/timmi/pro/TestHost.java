package com.priviro.timmi.pro;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import android.media.AudioTrack;
import android.media.MediaFormat;
import android.media.session.MediaController;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.media.session.MediaSessionCompat;

import androidx.media.MediaBrowserServiceCompat;

import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.firebase.FirebaseApp;
import com.google.firebase.provider.FirebaseInitProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaCodecList;
import org.robolectric.util.reflector.ForType;

import java.nio.ByteBuffer;

/** What the device does for the app under Robolectric: it binds the media browser to the service. */
final class TestHost {
    private TestHost() {
    }

    static void bindAudioService() {
        Application app = RuntimeEnvironment.getApplication();
        // the process start runs the manifest's Firebase init provider, as Android does
        if (FirebaseApp.getApps(app).isEmpty()) {
            Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.priviro.timmi.pro.firebaseinitprovider");
        }
        ComponentName service = new ComponentName(app, BackgroundAudioService.class);
        Intent bind = new Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE).setComponent(service);
        BackgroundAudioService running = Robolectric.setupService(BackgroundAudioService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, service, running.onBind(bind));
        session = running.mMediaSessionCallback;
        audioService = running;
    }

    /** The screen of type that from started last (earlier starts are passed over), created and shown. */
    static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        while (!type.getName().equals(intent.getComponent().getClassName())) {
            intent = shadowOf(from).getNextStartedActivity();
        }
        T screen = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** Settings, opened by a swipe on the main screen's cover. */
    static SettingsActivity openSettings(MainActivity main) {
        new MainActivity$7(main, main, 0).onSwipeLeft();
        return follow(main, SettingsActivity.class);
    }

    /** The session's callback, which the system hands the controllers' commands to. */
    static MediaSessionCompat.Callback session;
    static BackgroundAudioService audioService;

    /**
     * Robolectric's controllers reach no session; this delivers their transport commands to the
     * service's session on the main thread, as the system does.
     */
    @Implements(MediaController.TransportControls.class)
    public static class TransportControlsToSession {
        private static void deliver(Runnable command) {
            new Handler(Looper.getMainLooper()).post(command);
        }

        @Implementation
        protected void play() {
            deliver(() -> session.onPlay());
        }

        @Implementation
        protected void pause() {
            deliver(() -> session.onPause());
        }

        @Implementation
        protected void stop() {
            deliver(() -> session.onStop());
        }

        @Implementation
        protected void seekTo(long position) {
            deliver(() -> session.onSeekTo(position));
        }

        @Implementation
        protected void prepareFromUri(Uri uri, Bundle extras) {
            deliver(() -> session.onPrepareFromUri(uri, extras));
        }

        @Implementation
        protected void playFromUri(Uri uri, Bundle extras) {
            deliver(() -> session.onPlayFromUri(uri, extras));
        }
    }

    /**
     * The device's speaker plays in real time (Robolectric's clock), with half a second of buffer,
     * instead of taking all data at once.
     */
    @Implements(AudioTrack.class)
    public static class RealTimeAudioTrack extends ShadowAudioTrack {
        @RealObject
        private AudioTrack track;
        private long written;
        private long playedBefore;
        private long playingSince = -1;

        private long played() {
            long now = playingSince < 0 ? 0 : (SystemClock.uptimeMillis() - playingSince) * track.getSampleRate() / 1000;
            return Math.min(written, playedBefore + now);
        }

        @Override
        @Implementation
        protected void play() {
            super.play();
            playingSince = SystemClock.uptimeMillis();
        }

        @Implementation
        protected void pause() {
            playedBefore = played();
            playingSince = -1;
            reflector(Direct.class, track).pause();
        }

        @Override
        @Implementation
        protected void flush() {
            super.flush();
            written = 0;
            playedBefore = 0;
            if (playingSince >= 0) {
                playingSince = SystemClock.uptimeMillis();
            }
        }

        @Override
        @Implementation
        protected int native_write_native_bytes(ByteBuffer buffer, int position, int size, int format, boolean blocking) {
            int frame = track.getChannelCount() * 2;
            long room = track.getSampleRate() / 2 - (written - played());
            int bytes = (int) Math.min(size, Math.max(0, room) * frame);
            if (bytes == 0) {
                return 0;
            }
            int taken = super.native_write_native_bytes(buffer, position, bytes, format, blocking);
            written += taken / frame;
            return taken;
        }

        @Override
        @Implementation
        protected int getPlaybackHeadPosition() {
            return (int) played();
        }
    }

    /**
     * The device's MP3 decoder, which Robolectric lacks: each frame (MPEG-1 Layer III, 1152
     * samples, mono) comes out as the silence TestMedia's files hold.
     */
    static void mp3Decoder() {
        MediaFormat mp3 = new MediaFormat();
        mp3.setString(MediaFormat.KEY_MIME, MediaFormat.MIMETYPE_AUDIO_MPEG);
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("c2.android.mp3.decoder")
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(mp3).build()).build());
        ShadowMediaCodec.addDecoder("c2.android.mp3.decoder", new ShadowMediaCodec.CodecConfig(4096, 2304, (in, out) -> {
            in.position(in.limit());
            out.put(new byte[2304]);
        }));
    }

    /** The token Google Play services hands out for the signed-in account (a test sets it). */
    static String playServicesToken;

    /** The device's Google Play services, which give the app an access token for its account. */
    @Implements(GoogleAuthUtil.class)
    public static class PlayServicesToken {
        @Implementation
        protected static String getToken(Context context, String accountName, String scope) {
            return playServicesToken;
        }
    }

    @ForType(AudioTrack.class)
    interface Direct {
        @org.robolectric.util.reflector.Direct
        void pause();
    }
}

/*
 * Acts as one callback class for many unrelated interfaces from car app, media, extraction, track
 * selection, task and sign-in libraries. The constructor stores $r8$classId and two captured
 * values, f$0 and f$1. create, invoke(Object), onComplete, onFailure and onSuccess switch on
 * $r8$classId and cast f$0 and f$1 to match, so a mismatched pair fails with ClassCastException.
 * call, createExtractors, the FlagSet invoke and then ignore $r8$classId.
 */
package com.priviro.timmi.pro;

import android.app.Application;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.car.app.IStartCarApp;
import androidx.car.app.utils.RemoteUtils$RemoteCall;
import androidx.core.content.res.ComplexColorCompat;
import androidx.emoji2.text.EmojiProcessor;
import androidx.media3.common.FlagSet;
import androidx.media3.common.Format;
import androidx.media3.common.Player;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.VideoSize;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.analytics.MediaMetricsListener;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector$TextTrackInfo;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector$VideoTrackInfo;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.jpeg.JpegExtractor;
import androidx.media3.extractor.text.SubtitleExtractor;
import androidx.media3.extractor.text.SubtitleParser;
import androidx.work.impl.OperationImpl;

import com.dropbox.core.v2.files.Metadata;
import com.firebase.ui.auth.AuthUI$$ExternalSyntheticLambda1;
import com.firebase.ui.auth.AuthUI$IdpConfig;
import com.firebase.ui.auth.FirebaseUiException;
import com.firebase.ui.auth.FirebaseUiUserCollisionException;
import com.firebase.ui.auth.IdpResponse;
import com.firebase.ui.auth.KickoffActivity;
import com.firebase.ui.auth.data.model.FlowParameters;
import com.firebase.ui.auth.data.model.IntentRequiredException;
import com.firebase.ui.auth.data.model.Resource;
import com.firebase.ui.auth.data.model.User;
import com.firebase.ui.auth.data.model.UserCancellationException;
import com.firebase.ui.auth.data.remote.GenericIdpSignInHandler;
import com.firebase.ui.auth.data.remote.ProfileMerger;
import com.firebase.ui.auth.data.remote.SignInKickstarter;
import com.firebase.ui.auth.data.remote.SignInKickstarter$$ExternalSyntheticLambda0;
import com.firebase.ui.auth.ui.HelperActivityBase;
import com.firebase.ui.auth.ui.email.CheckEmailHandler;
import com.firebase.ui.auth.ui.email.EmailLinkCatcherActivity;
import com.firebase.ui.auth.util.FirebaseAuthError;
import com.firebase.ui.auth.util.GoogleApiUtils;
import com.firebase.ui.auth.util.data.EmailLinkPersistenceManager;
import com.firebase.ui.auth.viewmodel.OperableViewModel;
import com.firebase.ui.auth.viewmodel.SignInViewModelBase;
import com.firebase.ui.auth.viewmodel.email.EmailLinkSignInHandler;
import com.firebase.ui.auth.viewmodel.email.EmailProviderResponseHandler;
import com.firebase.ui.auth.viewmodel.email.RecoverPasswordHandler;
import com.firebase.ui.auth.viewmodel.email.WelcomeBackPasswordHandler;
import com.firebase.ui.auth.viewmodel.idp.LinkingSocialProviderResponseHandler;
import com.firebase.ui.auth.viewmodel.phone.PhoneProviderResponseHandler;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.CredentialRequest;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.auth.oauth2.AwsDates;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.RegularImmutableList;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuthException;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.FirebaseAuthInvalidUserException;
import com.google.firebase.auth.FirebaseAuthUserCollisionException;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.OAuthProvider;

import io.grpc.Contexts;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import okio.Okio;
import okio.Path$Companion;

public final class GoogleDriveClass$$ExternalSyntheticLambda5 implements RemoteUtils$RemoteCall, ListenerSet.Event,
        ListenerSet.IterationFinishedEvent, ExtractorsFactory, DefaultTrackSelector.TrackInfo.Factory,
        OnSuccessListener, OnFailureListener, Continuation, OnCompleteListener {
    public final int $r8$classId;
    public final Object f$0;
    public final Object f$1;

    /**
     * What first and second must be depends on the classId and on which interface method is later
     * called; classId 16 with create, for example, expects DefaultTrackSelector.Parameters and an
     * int array of adaptive supports per group.
     */
    public GoogleDriveClass$$ExternalSyntheticLambda5(int classId, Object first, Object second) {
        this.$r8$classId = classId;
        this.f$0 = first;
        this.f$1 = second;
    }

    /**
     * Starts the car app with the stored Intent through the stored IStartCarApp and returns null;
     * any throwable, checked or not, is passed through rethrow unchanged.
     */
    @Override
    public Object call() {
        try {
            IStartCarApp startCarApp = (IStartCarApp) this.f$0;
            Intent intent = (Intent) this.f$1;
            startCarApp.startCarApp(intent);
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * classId 16 builds video track infos with a within-viewport flag, and every other classId
     * builds text track infos with the selected audio language; both produce one info per track in
     * the group, in track order.
     */
    @Override
    public RegularImmutableList create(int groupIndex, TrackGroup trackGroup, int[] trackSupport) {
        switch (this.$r8$classId) {
            case 16: {
                DefaultTrackSelector.Parameters parameters = (DefaultTrackSelector.Parameters) this.f$0;
                int[] adaptiveSupports = (int[]) this.f$1;
                // adaptiveSupport is looked up by group index, so the array needs an entry for
                // every group passed in.
                int adaptiveSupport = adaptiveSupports[groupIndex];
                int viewportWidth = parameters.viewportWidth;
                int viewportHeight;
                int maxPixelsToRetain;
                // When either viewport dimension is Integer.MAX_VALUE, no pixel limit is set and
                // every track is flagged as within the viewport.
                if (viewportWidth != Integer.MAX_VALUE
                        && (viewportHeight = parameters.viewportHeight) != Integer.MAX_VALUE) {
                    maxPixelsToRetain = Integer.MAX_VALUE;
                    for (int trackIndex = 0; trackIndex < trackGroup.length; trackIndex++) {
                        Format format = trackGroup.formats[trackIndex];
                        int width = format.width;
                        // Tracks with unknown or zero width or height do not affect the limit.
                        if (width > 0) {
                            int height = format.height;
                            if (height > 0) {
                                int maxHeight;
                                int maxWidth;
                                // Swap the viewport when the video is in the other orientation
                                if (parameters.viewportOrientationMayChange
                                        && (width > height) != (viewportWidth > viewportHeight)) {
                                    maxHeight = viewportWidth;
                                    maxWidth = viewportHeight;
                                } else {
                                    maxWidth = viewportWidth;
                                    maxHeight = viewportHeight;
                                }
                                // The track is fitted into the viewport keeping its aspect ratio:
                                // for a 1920x1080 viewport and a 1920x1080 track both products are
                                // 2,073,600, so point is 1920 by ceil(2,073,600 / 1920) = 1080.
                                int scaledWidth = width * maxHeight;
                                int scaledHeight = height * maxWidth;
                                Point point;
                                if (scaledWidth >= scaledHeight) {
                                    point = new Point(maxWidth, Util.ceilDivide(scaledHeight, width));
                                } else {
                                    point = new Point(Util.ceilDivide(scaledWidth, height), maxHeight);
                                }
                                int formatWidth = format.width;
                                int pixelCount = formatWidth * height;
                                // A track qualifies when both sides reach at least 98 percent of
                                // the fitted size (1881 by 1058 in that example), and the smallest
                                // qualifying pixel count becomes the limit; a 1280x720 track fails
                                // this test and leaves the limit unchanged.
                                if (formatWidth >= (int) (point.x * 0.98f) && height >= (int) (point.y * 0.98f)
                                        && pixelCount < maxPixelsToRetain) {
                                    maxPixelsToRetain = pixelCount;
                                }
                            }
                        }
                    }
                } else {
                    maxPixelsToRetain = Integer.MAX_VALUE;
                }
                Contexts.checkNonnegative(4, "initialCapacity");
                Object[] infos = new Object[4];
                int trackIndex = 0;
                int size = 0;
                while (trackIndex < trackGroup.length) {
                    int pixelCount = trackGroup.formats[trackIndex].getPixelCount();
                    // With the example limit of 2,073,600, a 1280x720 track (921,600 pixels) is
                    // within the viewport and a 3840x2160 track is not; a track whose pixel count
                    // is -1 is within it only when no limit applies.
                    boolean withinViewport = maxPixelsToRetain == Integer.MAX_VALUE
                            || pixelCount != -1 && pixelCount <= maxPixelsToRetain;
                    DefaultTrackSelector$VideoTrackInfo videoTrackInfo = new DefaultTrackSelector$VideoTrackInfo(groupIndex,
                            trackGroup, trackIndex, parameters, trackSupport[trackIndex], adaptiveSupport, withinViewport);
                    // The array starts with room for four infos and is grown through
                    // Okio.expandedCapacity only when the next entry would not fit;
                    // asImmutableList receives the filled count together with the array.
                    int newSize = size + 1;
                    if (infos.length < newSize) {
                        infos = Arrays.copyOf(infos, Okio.expandedCapacity(infos.length, newSize));
                    }
                    infos[size] = videoTrackInfo;
                    trackIndex++;
                    size = newSize;
                }
                return ImmutableList.asImmutableList(size, infos);
            }
            default: {
                DefaultTrackSelector.Parameters parameters = (DefaultTrackSelector.Parameters) this.f$0;
                String selectedAudioLanguage = (String) this.f$1;
                Contexts.checkNonnegative(4, "initialCapacity");
                Object[] infos = new Object[4];
                int trackIndex = 0;
                int size = 0;
                while (trackIndex < trackGroup.length) {
                    DefaultTrackSelector$TextTrackInfo textTrackInfo = new DefaultTrackSelector$TextTrackInfo(groupIndex,
                            trackGroup, trackIndex, parameters, trackSupport[trackIndex], selectedAudioLanguage);
                    int newSize = size + 1;
                    if (infos.length < newSize) {
                        infos = Arrays.copyOf(infos, Okio.expandedCapacity(infos.length, newSize));
                    }
                    infos[size] = textTrackInfo;
                    trackIndex++;
                    size = newSize;
                }
                return ImmutableList.asImmutableList(size, infos);
            }
        }
    }

    /**
     * Returns exactly one extractor: a SubtitleExtractor around a parser from the subtitle parser
     * factory when that factory supports the stored format, otherwise a JpegExtractor for that
     * format.
     */
    @Override
    public Extractor[] createExtractors() {
        DefaultMediaSourceFactory defaultMediaSourceFactory = (DefaultMediaSourceFactory) this.f$0;
        Format format = (Format) this.f$1;
        return new Extractor[]{((Path$Companion) defaultMediaSourceFactory.subtitleParserFactory).supportsFormat(format)
                ? new SubtitleExtractor(((Path$Companion) defaultMediaSourceFactory.subtitleParserFactory).create(format), format)
                : new JpegExtractor(format)};
    }

    /**
     * The URI and header map are not read; the result is built exactly as by the no-argument form.
     */
    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        return createExtractors();
    }

    /**
     * Returns this; the flag is not stored, so extraction does not change.
     */
    @Override
    public ExtractorsFactory experimentalSetTextTrackTranscodingEnabled(boolean enabled) {
        return this;
    }

    /**
     * classIds 2 to 7 and 9 to 12 do nothing, 13 records a pending format from a load event, and
     * any other classId fills in the size of the pending video format.
     */
    @Override
    public void invoke(Object listenerObject) {
        switch (this.$r8$classId) {
            case 2:
                return;
            case 3:
                return;
            case 4:
                return;
            case 5:
                return;
            case 6:
                return;
            case 7:
                return;
            case 9:
                return;
            case 10:
                return;
            case 11:
                return;
            case 12:
                return;
            case 13: {
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.f$0;
                MediaLoadData mediaLoadData = (MediaLoadData) this.f$1;
                MediaMetricsListener mediaMetricsListener = (MediaMetricsListener) (AnalyticsListener) listenerObject;
                // Only events with a media period id are recorded; the session lookup takes that
                // id together with the event's timeline.
                if (eventTime.mediaPeriodId != null) {
                    Format format = mediaLoadData.trackFormat;
                    MediaSource.MediaPeriodId mediaPeriodId = eventTime.mediaPeriodId;
                    String sessionForMediaPeriodId = mediaMetricsListener.sessionManager.getSessionForMediaPeriodId(eventTime.timeline, mediaPeriodId);
                    // The pending entry is a ComplexColorCompat holding the track format, the
                    // selection reason and the session id.
                    ComplexColorCompat pendingFormat = new ComplexColorCompat(format, mediaLoadData.trackSelectionReason, sessionForMediaPeriodId);
                    int trackType = mediaLoadData.trackType;
                    // Track type 1 sets the audio entry and 3 the text entry; 0 and 2 both reach
                    // the video entry, and any other type is dropped.
                    if (trackType != 0) {
                        if (trackType == 1) {
                            mediaMetricsListener.pendingAudioFormat = pendingFormat;
                            return;
                        }
                        if (trackType != 2) {
                            if (trackType != 3) {
                                return;
                            }
                            mediaMetricsListener.pendingTextFormat = pendingFormat;
                            return;
                        }
                    }
                    mediaMetricsListener.pendingVideoFormat = pendingFormat;
                }
                return;
            }
            default: {
                VideoSize videoSize = (VideoSize) this.f$1;
                MediaMetricsListener mediaMetricsListener = (MediaMetricsListener) (AnalyticsListener) listenerObject;
                ComplexColorCompat pendingVideoFormat = mediaMetricsListener.pendingVideoFormat;
                if (pendingVideoFormat != null) {
                    Format format = (Format) pendingVideoFormat.mShader;
                    // Only a pending video format with height -1 is rebuilt, with width and height
                    // copied from the VideoSize; the selection reason and session id carry over
                    // into the new entry.
                    if (format.height == -1) {
                        Format.Builder buildUpon = format.buildUpon();
                        buildUpon.width = videoSize.width;
                        buildUpon.height = videoSize.height;
                        Format sizedFormat = new Format(buildUpon);
                        int selectionReason = pendingVideoFormat.mColor;
                        String sessionId = (String) pendingVideoFormat.mColorStateList;
                        mediaMetricsListener.pendingVideoFormat = new ComplexColorCompat(sizedFormat, selectionReason, sessionId);
                    }
                }
                return;
            }
        }
    }

    /**
     * Wraps the flag set and the collector's eventTimes in an OperationImpl and passes it, with
     * the stored player, to the listener's onEvents; the listener must be a MediaMetricsListener
     * or the cast throws.
     */
    @Override
    public void invoke(Object listenerObject, FlagSet flagSet) {
        DefaultAnalyticsCollector defaultAnalyticsCollector = (DefaultAnalyticsCollector) this.f$0;
        Player player = (Player) this.f$1;
        AnalyticsListener listener = (AnalyticsListener) listenerObject;
        OperationImpl events = new OperationImpl(flagSet, defaultAnalyticsCollector.eventTimes);
        ((MediaMetricsListener) listener).onEvents(player, events);
    }

    @Override
    public void onComplete(Task task) {
        switch (this.$r8$classId) {
            case 0: {
                AtomicInteger finishedCount = (AtomicInteger) this.f$0;
                AtomicInteger totalCount = (AtomicInteger) this.f$1;
                // Each finished fetch adds one before the comparison, so with three links the
                // third completion, whether success or failure, stops the Drive load animation.
                finishedCount.getAndIncrement();
                Log.d("GoogleDriveClass",
                        "fetchInfoFromLinks...fetchStreamingInfo fertig: " + finishedCount + " HashMap.size: " + totalCount);
                if (finishedCount.get() == 0) {
                    Log.d("GoogleDriveClass", "fetchInfoFromLinks...lade Dummy Album bis Track 1 geladen ist");
                    MainActivity.instance.resetTimmy();
                }
                if (finishedCount.get() == totalCount.get()) {
                    MainActivity.instance.stopLoadAnimation("drive");
                }
                return;
            }
            case 1: {
                OperableViewModel model = (CheckEmailHandler) this.f$0;
                String id = (String) this.f$1;
                // On success the task result becomes the provider id of a User whose second field
                // is the stored id; on failure the task's exception is passed on as the failure.
                if (task.isSuccessful()) {
                    String providerId = (String) task.getResult();
                    model.setResult(Resource.forSuccess(new User(providerId, id, null, null, null)));
                } else {
                    model.setResult(Resource.forFailure(task.getException()));
                }
                return;
            }
            case 2: {
                OperableViewModel model = (EmailLinkSignInHandler) this.f$0;
                String anonymousUserId = (String) this.f$1;
                // The error code follows the outcome: a successful task gives 10 when an anonymous
                // user id is present and 9 when it is empty or null, while a failed task gives 7.
                if (task.isSuccessful()) {
                    if (!TextUtils.isEmpty(anonymousUserId)) {
                        model.setResult(Resource.forFailure(new FirebaseUiException(10)));
                    } else {
                        model.setResult(Resource.forFailure(new FirebaseUiException(9)));
                    }
                } else {
                    model.setResult(Resource.forFailure(new FirebaseUiException(7)));
                }
                return;
            }
            case 3: {
                OperableViewModel model = (RecoverPasswordHandler) this.f$0;
                String email = (String) this.f$1;
                // On success the stored email is the result value.
                model.setResult(task.isSuccessful() ? Resource.forSuccess(email)
                        : Resource.forFailure(task.getException()));
                return;
            }
            case 4: {
                WelcomeBackPasswordHandler handler = (WelcomeBackPasswordHandler) this.f$0;
                AuthCredential credential = (AuthCredential) this.f$1;
                // Success here leads to handleMergeFailure with the stored credential; failure
                // leads to a failure result carrying the task's exception.
                if (task.isSuccessful()) {
                    handler.handleMergeFailure(credential);
                } else {
                    handler.setResult(Resource.forFailure(task.getException()));
                }
                return;
            }
            case 5: {
                LinkingSocialProviderResponseHandler handler = (LinkingSocialProviderResponseHandler) this.f$0;
                IdpResponse response = (IdpResponse) this.f$1;
                if (task.isSuccessful()) {
                    handler.handleSuccess(response, (AuthResult) task.getResult());
                } else {
                    handler.setResult(Resource.forFailure(task.getException()));
                }
                return;
            }
            default: {
                AboutActivity$1 callback = (AboutActivity$1) this.f$0;
                Metadata metadata = (Metadata) this.f$1;
                // The Dropbox branch only logs the target folder and file name; it changes no
                // progress or state.
                DropboxActivity activity = (DropboxActivity) callback.this$0;
                Log.d(activity.TAG,
                        "onActivityResult...downloadFile...complete: " + activity.saveFolderName + " - "
                        + metadata.getName());
                return;
            }
        }
    }

    /**
     * classId 19 maps sign-in errors for a generic provider; any other classId handles a failed
     * credential sign-in in SignInKickstarter.
     */
    @Override
    public void onFailure(Exception e) {
        switch (this.$r8$classId) {
            case 19: {
                OperableViewModel model = (GenericIdpSignInHandler) this.f$0;
                OAuthProvider provider = (OAuthProvider) this.f$1;
                if (e instanceof FirebaseAuthException) {
                    FirebaseAuthError error = FirebaseAuthError.fromException((FirebaseAuthException) e);
                    // A collision becomes a FirebaseUiUserCollisionException carrying the provider
                    // id, email and updated credential, and a cancelled web context becomes a
                    // UserCancellationException; every other error, Firebase or not, is passed on
                    // unchanged.
                    if (e instanceof FirebaseAuthUserCollisionException) {
                        FirebaseAuthUserCollisionException collisionException = (FirebaseAuthUserCollisionException) e;
                        model.setResult(Resource.forFailure(new FirebaseUiUserCollisionException(provider.getProviderId(),
                                collisionException.getEmail(), collisionException.getUpdatedCredential())));
                    } else if (error == FirebaseAuthError.ERROR_WEB_CONTEXT_CANCELED) {
                        model.setResult(Resource.forFailure(new UserCancellationException()));
                    } else {
                        model.setResult(Resource.forFailure(e));
                    }
                } else {
                    model.setResult(Resource.forFailure(e));
                }
                return;
            }
            default: {
                SignInKickstarter kickstarter = (SignInKickstarter) this.f$0;
                Credential credential = (Credential) this.f$1;
                // A stored credential rejected as an invalid user or invalid credentials is
                // deleted from the credentials client; in every case the user then gets the choice
                // of sign-in methods.
                if (e instanceof FirebaseAuthInvalidUserException
                        || e instanceof FirebaseAuthInvalidCredentialsException) {
                    GoogleApiUtils.getCredentialsClient(kickstarter.getApplication()).delete(credential);
                }
                kickstarter.startAuthMethodChoice();
                return;
            }
        }
    }

    /**
     * Dispatches on classId. 0 starts the sign-in flow for KickoffActivity, 22 finishes an
     * email-link sign-in, and 24 and 28 call handleMergeFailure with the stored credential without
     * reading the task result. 20, 23, 26, 27 and the default hand the response and AuthResult to
     * a handler's handleSuccess.
     */
    @Override
    public void onSuccess(Object result) {
        switch (this.$r8$classId) {
            case 0: {
                KickoffActivity activity = (KickoffActivity) this.f$0;
                Bundle bundle = (Bundle) this.f$1;
                // The flow starts only when the stored Bundle is null; with a saved bundle nothing
                // happens here.
                if (bundle == null) {
                    SignInKickstarter kickstarter = activity.mKickstarter;
                    FlowParameters arguments = (FlowParameters) kickstarter.mArguments;
                    // An email link takes priority: the result becomes an IntentRequiredException
                    // carrying an intent for EmailLinkCatcherActivity with request code 106.
                    if (!TextUtils.isEmpty(arguments.emailLink)) {
                        Intent intent = HelperActivityBase.createBaseIntent(kickstarter.getApplication(),
                                EmailLinkCatcherActivity.class, arguments);
                        kickstarter.setResult(Resource.forFailure(new IntentRequiredException(intent, 106)));
                    } else {
                        // Next, a pending auth result, if present, is followed with kickstarter
                        // listeners instead of starting a new request.
                        Task pendingAuthResult = kickstarter.mAuth.getPendingAuthResult();
                        if (pendingAuthResult != null) {
                            pendingAuthResult.addOnSuccessListener(new SignInKickstarter$$ExternalSyntheticLambda0(kickstarter))
                                    .addOnFailureListener(new SignInKickstarter$$ExternalSyntheticLambda0(kickstarter));
                        } else {
                            AuthUI$IdpConfig passwordConfig = Contexts.getConfigFromIdps("password", arguments.providers);
                            boolean supportPasswords = passwordConfig != null;
                            ArrayList accountTypes = new ArrayList<>();
                            // Only providers with id google.com add an account type; with
                            // providers password and google.com, supportPasswords is true and
                            // accountTypes has one entry.
                            for (AuthUI$IdpConfig config : (List<AuthUI$IdpConfig>) arguments.providers) {
                                String providerId = config.mProviderId;
                                if (providerId.equals("google.com")) {
                                    accountTypes.add(Contexts.providerIdToAccountType(providerId));
                                }
                            }
                            boolean willRequestCredentials = supportPasswords || accountTypes.size() > 0;
                            // Credentials are requested only when the flow enables them and there
                            // is something to ask for; otherwise the choice of sign-in methods is
                            // shown at once.
                            if (arguments.enableCredentials && willRequestCredentials) {
                                // The loading result is set before the request, whose completion
                                // goes to the AuthUI listener.
                                kickstarter.setResult(Resource.forLoading());
                                GoogleApiUtils.getCredentialsClient(kickstarter.getApplication())
                                        .request(new CredentialRequest.Builder().setPasswordLoginSupported(supportPasswords)
                                        .setAccountTypes((String[]) accountTypes.toArray(new String[accountTypes.size()])).build())
                                        .addOnCompleteListener(new AuthUI$$ExternalSyntheticLambda1(kickstarter, 1));
                            } else {
                                kickstarter.startAuthMethodChoice();
                            }
                        }
                    }
                }
                return;
            }
            case 20:
                ((SignInKickstarter) this.f$0).handleSuccess((IdpResponse) this.f$1, (AuthResult) result);
                return;
            case 22: {
                EmailLinkSignInHandler handler = (EmailLinkSignInHandler) this.f$0;
                AuthResult authResult = (AuthResult) result;
                Application application = handler.getApplication();
                // Stored email-link data is cleared before the user is built from the signed-in
                // Firebase user, with provider emailLink and that user's email, display name and
                // photo URL.
                EmailLinkPersistenceManager.clearAllData(application);
                FirebaseUser user = authResult.getUser();
                String email = user.getEmail();
                String displayName = user.getDisplayName();
                Uri photoUrl = user.getPhotoUrl();
                User emailLinkUser = new User("emailLink", email, null, displayName, photoUrl);
                handler.handleSuccess(new EmojiProcessor(emailLinkUser).build(), authResult);
                return;
            }
            case 23:
                ((EmailProviderResponseHandler) this.f$0).handleSuccess((IdpResponse) this.f$1, (AuthResult) result);
                return;
            case 24: {
                SignInViewModelBase base = (WelcomeBackPasswordHandler) this.f$0;
                AuthCredential credential = (AuthCredential) this.f$1;
                base.handleMergeFailure(credential);
                return;
            }
            case 26:
                ((WelcomeBackPasswordHandler) this.f$0).handleSuccess((IdpResponse) this.f$1, (AuthResult) result);
                return;
            case 27:
                ((LinkingSocialProviderResponseHandler) this.f$0).handleSuccess((IdpResponse) this.f$1, (AuthResult) result);
                return;
            case 28: {
                SignInViewModelBase base = (LinkingSocialProviderResponseHandler) this.f$0;
                AuthCredential credential = (AuthCredential) this.f$1;
                base.handleMergeFailure(credential);
                return;
            }
            default:
                ((PhoneProviderResponseHandler) this.f$0).handleSuccess((IdpResponse) this.f$1, (AuthResult) result);
                return;
        }
    }

    /**
     * Returns this; the factory argument is not kept, so createExtractors keeps using the parser
     * factory held by the stored DefaultMediaSourceFactory.
     */
    @Override
    public ExtractorsFactory setSubtitleParserFactory(SubtitleParser.Factory factory) {
        return this;
    }

    /**
     * Serves as the continuation after a sign-in: getResult(Exception.class) rethrows the task's
     * exception, which fails the chain; with no credential to link, the AuthResult is passed on as
     * an already finished task.
     */
    @Override
    public Object then(Task task) throws Exception {
        AuthCredential authCredential = (AuthCredential) this.f$0;
        IdpResponse idpResponse = (IdpResponse) this.f$1;
        AuthResult authResult = (AuthResult) task.getResult(Exception.class);
        if (authCredential == null) {
            return Tasks.forResult(authResult);
        }
        // Otherwise the user is linked with the stored credential, the result goes through
        // ProfileMerger with the stored IdpResponse, and failures are logged through an AwsDates
        // listener with tag WBPasswordHandler.
        return authResult.getUser().linkWithCredential(authCredential).continueWithTask(new ProfileMerger(idpResponse))
                .addOnFailureListener(new AwsDates(0, "WBPasswordHandler", "linkWithCredential+merge failed."));
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure means the cast to T is never checked at runtime, so the original throwable, even
        // a checked one, leaves the method as it came in.
        throw (T) thrown;
    }
}

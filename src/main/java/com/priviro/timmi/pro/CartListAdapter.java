/*
 * Shows a list of albums in a RecyclerView and chooses, row by row, between an album card and an
 * ad card. It also filters the albums by name. The constructor keeps the full list in
 * originalListe but leaves cartList null, so no rows appear until setData supplies a list, either
 * directly or through the filter's publishResults. onCreateViewHolder writes the requested type
 * into the shared viewType field before building MyViewHolder, whose constructor reads that field
 * to pick which views to look up. onBindViewHolder fills each album row with data read through
 * MainActivity's DAOs on every bind. removeItem keeps the shown list and the full list in step.
 */
package com.priviro.timmi.pro;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.grpc.NameResolver;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Extends the raw RecyclerView.Adapter, so holders are typed as RecyclerView.ViewHolder and the
 * binding methods cast them back to MyViewHolder.
 */
public final class CartListAdapter extends RecyclerView.Adapter implements Filterable {

    // View type of a regular album item
    private static final int AD_TYPE = 0;
    // View type of an ad item
    private static final int ADVIEW_TYPE = 1;

    /**
     * Rows currently shown. getItemViewType, getItemId and onBindViewHolder index into it
     * directly; it stays null until setData runs, and until then getItemCount reports zero.
     */
    public List<Album> cartList;
    /**
     * Full list handed to the constructor. The filter always searches this list, so typing a new
     * query never narrows an already narrowed result. Every element must be an Album, because
     * performFiltering casts each item.
     */
    public List originalListe;
    /**
     * Last list produced by the filter. It is also passed to setData, so it and cartList are then
     * the same object.
     */
    public List filteredResults;
    public final Context context;
    public final FirebaseCrashlytics crashlytics;
    /**
     * Type last requested in onCreateViewHolder. MyViewHolder's constructor reads it, so it must
     * be assigned before each holder is built.
     */
    public int viewType;
    /**
     * Copied once at construction. If MainActivity's flag changes later, this adapter still uses
     * the old value to choose layouts, badges and ads.
     */
    public final boolean isProVersion;

    /**
     * Requires MainActivity.instance to be set already, because the version flag and appVersion()
     * are read from it.
     */
    public CartListAdapter(Context context, ArrayList CartList) {
        Log.d("CardList", "cartListAdapter enter...cartList.size: " + CartList.size());
        this.context = context;
        // Stored as given, without a copy, so any change made to the caller's list elsewhere is
        // also seen here.
        originalListe = CartList;

        crashlytics = FirebaseCrashlytics.getInstance();
        // Turns off Crashlytics collection every time an adapter is constructed. The
        // recordException and setCustomKey calls below still go through the crashlytics field.
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(false);

        // Runs before the flag is copied on the next line, so any change appVersion makes to
        // MainActivity's flag is the one this adapter captures.
        MainActivity.instance.appVersion();

        isProVersion = MainActivity.instance.isProVersion;
        Log.d("CardList",  "cartListAdapter version: " + isProVersion);
        Log.d("CardList",  "cartListAdapter isProVersion...1: " + MainActivity.instance.isProVersion);
        Log.d("CardList",  "cartListAdapter isProVersion...2: " + MainActivity.instance.version);

    }


    /**
     * Encodes the bitmap as PNG. PNG is lossless, so Android's compress ignores the quality value
     * of 90.
     */
    public static byte[] bitmapToByte(Bitmap bitmap) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 90, outputStream);

        return outputStream.toByteArray();
    }

    /**
     * Builds a square with a side of min(width, height) and paints the source into it through a
     * shader with rounded corners. The shader is not offset, so a 300x200 source gives a 200x200
     * result showing the source's top-left 200x200 area, and the rest is cropped. CLAMP never
     * applies, because the square always fits inside the source.
     */
    public static Bitmap getRoundBitmap(Bitmap bitmap) {
        int widthTest = bitmap.getWidth();
        int heightTest = bitmap.getHeight();
        int min = Math.min(widthTest, heightTest);
        Log.d("CartListAdapter",  "loadImageFromDirectory...getRoundBitmap min: " + min);

        Bitmap bitmapOutput = Bitmap.createBitmap(min, min, bitmap.getConfig());

        Canvas outputCanvas = new Canvas(bitmapOutput);

        final Paint paint = new Paint();
        paint.setAntiAlias(true);
        BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setShader(bitmapShader);

        RectF rect = new RectF(0f, 0f, min, min);

        // The corner radius is a fixed 60 px on both axes. For a side of 120 px or less, the
        // corners meet and the shape becomes a circle.
        outputCanvas.drawRoundRect(rect, 60f, 60f, paint);

        return bitmapOutput;
    }

    @NonNull
    @Override
    public Filter getFilter() {
        // Filters the full list by album name and shows the matches
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                List<Album> filtered = new ArrayList<>();
                // A null or empty query copies every item into a new list. The result is therefore
                // never the same object as originalListe, which removeItem relies on when it
                // checks list identity.
                if (constraint == null || constraint.length() == 0) {
                    filtered.addAll(originalListe);
                } else {
                    // Matching is a case-insensitive substring test using the default locale. For
                    // example, "pot" keeps "Harry Potter". Ad rows carry the text "null" as their
                    // album, so a query such as "ul" keeps them too. Items whose album is null are
                    // always dropped.
                    String query = constraint.toString().toLowerCase();
                    for (Object item : originalListe) {
                        Album entry = (Album) item;
                        if (entry.album != null && entry.album.toLowerCase().contains(query)) {
                            filtered.add(entry);
                        }
                    }
                }
                results.values = filtered;
                results.count = filtered.size();
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // The result list becomes both filteredResults and cartList, and setData then
                // refreshes every row.
                filteredResults = (List) results.values;
                setData(filteredResults);
            }
        };
    }

    @Override
    public int getItemCount() {
        return cartList != null ? cartList.size() : 0;
    }

    // Returns the album id of the item at position.
    @Override
    public long getItemId(int position) {
        // Returns the album_id of the row. RecyclerView uses this value only when stable ids are
        // enabled on the adapter.
        return (cartList.get(position)).album_id;
    }

    @Override
    public int getItemViewType(int position) {
        // Items whose album is the four-character text "null" get ADVIEW_TYPE (1). Every other
        // item, including one whose album field is null, gets AD_TYPE (0).
        if ((cartList.get(position)).album == null) {
            return AD_TYPE;
        } else {
            if ((cartList.get(position)).album.equals("null")) {
                return ADVIEW_TYPE;
            } else {
                return AD_TYPE;
            }
        }
    }

    /**
     * Looks up views once per holder, according to adapter.viewType at construction time. An
     * ADVIEW_TYPE holder fills only adViewCard. An AD_TYPE holder fills the album views. A
     * pro-version ADVIEW_TYPE holder looks up nothing.
     */
    public final class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView album_name, album_artist, duration_total;
        public ImageView icon, ivIcnItemTag, album_menu, dropboxIcon, album_status_item;
        public ConstraintLayout viewForeground;
        public AdView adViewCard;
        final CartListAdapter adapter;

        MyViewHolder(CartListAdapter adapter, View view) {
            super(view);
            this.adapter = adapter;
            String lang = Locale.getDefault().getLanguage();
            // Applies the device's default language to the adapter's context on every holder
            // creation, before any view text is set.
            LclHelpr.setLocale(adapter.context, lang);


            TypedValue typedValue = new TypedValue();
            // Resolves the theme's icon stroke color through MainActivity's theme. For a color
            // attribute, typedValue.data holds the ARGB value.
            MainActivity.instance.getTheme().resolveAttribute(R.attr.timmyIconsStroke, typedValue, true);
            int colorIconsStroke = typedValue.data;


            if (adapter.viewType == ADVIEW_TYPE) {

                // In the pro version, the ad layout is inflated but no ad is ever requested, so
                // that row stays empty.
                if (adapter.isProVersion) {
                    Log.d("CardList",  "cartListAdapter isProVersion...Ads nicht angezeigt");
                } else {

                    adViewCard = view.findViewById(R.id.adViewCard);

                    if (MainActivity.instance.useNightTheme) {
                        adViewCard.setBackgroundColor(ContextCompat.getColor(MainActivity.instance.mContext, R.color.timmyTabDarkerGray));
                    }

                    // Ad initialization is called before the first request built below.
                    MainActivity.instance.initializeAds();
                    Log.d("CardList",  "cartListAdapter initializeAds erreicht");

                    Bundle extras = new Bundle();
                    // The "npa" extra with value "1" asks AdMob for non-personalized ads on this
                    // request.
                    extras.putString("npa", "1");

                    AdRequest adRequest = new AdRequest.Builder()
                            .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                            .build();

                    adViewCard.loadAd(adRequest);
                    Log.d("CardList", "Ad... ist loaded");
                    // The listener is attached after loadAd. All of its callbacks are empty, so it
                    // changes no behavior.
                    adViewCard.setAdListener(new AdListener() {
                        @Override
                        public void onAdLoaded() {
                        }

                        @Override
                        public void onAdImpression() {
                        }

                        @Override
                        public void onAdOpened() {
                        }

                        @Override
                        public void onAdClosed() {
                        }

                        @Override
                        public void onAdClicked() {
                        }
                    });
                }
            } else {
                album_name = view.findViewById(R.id.tv_album_name);
                album_artist = view.findViewById(R.id.tv_album_artist);
                duration_total = view.findViewById(R.id.tv_duration_total);
                icon = view.findViewById(R.id.icon);
                ivIcnItemTag = view.findViewById(R.id.iv_cart_item_tag);
                dropboxIcon = view.findViewById(R.id.iv_dropbox_icon);
                viewForeground = view.findViewById(R.id.viewCartList);
                album_status_item = view.findViewById(R.id.iv_status_small);
                // Runs right away, so both album layouts must contain iv_status_small.
                album_status_item.setColorFilter(colorIconsStroke);

                // album_menu is looked up only in the pro version and stays null otherwise.
                // onBindViewHolder touches it only inside isProVersion branches, which keeps the
                // two consistent.
                if (adapter.isProVersion) {
                    album_menu = view.findViewById(R.id.iv_cart_menu);
                    album_menu.setColorFilter(colorIconsStroke);
                    album_menu.setOnClickListener(
                            new View.OnClickListener() {
                                public void onClick(View v) {
                                    // Reads the layout position at tap time, so the menu follows
                                    // the row even after items above it were removed.
                                    MainActivity.instance.touchHelper(getLayoutPosition());
                                }
                            });
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Written first because the MyViewHolder constructor below branches on this field.
        this.viewType = viewType;
        View view = null;
        MyViewHolder myViewHolder = null;

        Log.d("CardList",  "cartListAdapter AD erkannt: AD_TYPE " + AD_TYPE + " = " + ADVIEW_TYPE);

        if (viewType == AD_TYPE) {

            // The pro and free album rows use different layouts. Both must provide every id that
            // MyViewHolder looks up.
            if (isProVersion) {
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.cart_list_item, parent, false);
            } else {
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.cart_list_item_free, parent, false);
            }

            myViewHolder = new MyViewHolder(this, view);
        } else if (viewType == ADVIEW_TYPE) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.cart_list_item_ad, parent, false);
            Log.d("CardList",  "cartListAdapter AD erkannt: AD_TYPE = " + ADVIEW_TYPE);
            myViewHolder = new MyViewHolder(this, view);

        }

        return myViewHolder;

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // This cast holds because onCreateViewHolder builds only MyViewHolder instances.
        final MyViewHolder viewHolderSit = (MyViewHolder) holder;
        Log.d("CardList", "cartListAdapter Holder...onBindViewHolder position: " + position + " - " +cartList.size());

        // Positions past the end of cartList leave the recycled holder unchanged.
        if (position < cartList.size()) {
            // Only album rows are bound. Ad rows get all their content in the holder constructor.
            if (getItemViewType(position) == AD_TYPE) {
                Long AlbumId = (cartList.get(position)).album_id;
                Log.d("CardList", "cartListAdapter Holder...album_id: " + AlbumId);


                String album = (cartList.get(position)).album;
                Log.d("CardList", "cartListAdapter Holder...album_name: " + album);

                // Queried again on every bind. The value is treated as milliseconds, since the
                // formatting below divides it by 1000 and then by 3600.
                Long DurationTotal = MainActivity.albumDAO.getDurationTotal(AlbumId);
                String stream = (cartList.get(position)).stream;
                Log.d("CardList", "cartListAdapter Holder...stream 1: " + stream);

                // The listener reads the holder's current position when tapped, not the position
                // from this binding.
                viewHolderSit.viewForeground.setOnClickListener(viewIt -> MainActivity.instance.cardListEventListener(viewHolderSit.getAdapterPosition(), null, album, false));
                // A tap on the cover opens the album's Tracks screen.
                viewHolderSit.icon.setOnClickListener(new MainActivity$19$$ExternalSyntheticLambda0(viewHolderSit, 1));


                // The stream lookup by album name is used only for this log line.
                Log.d("CardList", "cartListAdapter Holder...getAlbumFKStream: " + MainActivity.albumDAO.getAlbumFKStream(album));


                // A null stream hides the badge, and "dropbox" or "drive" shows the matching
                // badge. Any other value leaves the badge as the previous binding of this recycled
                // holder left it.
                if(isProVersion) {
                    if (stream == null) {
                        viewHolderSit.dropboxIcon.setVisibility(View.INVISIBLE);
                    } else if (stream.equals("dropbox")) {
                        viewHolderSit.dropboxIcon.setVisibility(View.VISIBLE);
                        Glide.with(MainActivity.instance.mContext).load(R.drawable.dropbox_icon).into(viewHolderSit.dropboxIcon);
                    } else if (stream.equals("drive")) {
                        viewHolderSit.dropboxIcon.setVisibility(View.VISIBLE);
                        Glide.with(MainActivity.instance.mContext).load(R.drawable.google_drive_badge_small).into(viewHolderSit.dropboxIcon);
                    }
                }

                Log.d("CardList", "return final album_name 1: " + album);
                String album_nameNew = (cartList.get(position)).album_name_new;
                Log.d("CardList", "return final album_nameNew 1: " + album_nameNew);

                // A missing name override, or the marker "default", falls back to the album's own
                // name.
                if (album_nameNew == null) {
                    album_nameNew = album;
                } else if (album_nameNew.equals("default")) {
                    album_nameNew = album;
                }
                Log.d("CardList", "return final album_name: " + album_nameNew);

                viewHolderSit.album_name.setText(album_nameNew);

                String artistName = MainActivity.albumDAO.getArtistFromAlbum(album);
                String artistName_new = cartList.get(position).artist_name_new;
                Log.d("CardList", "return final album_nameNew 1: " + artistName_new);

                // The same fallback rule applies to the artist: the DAO's artist is used unless
                // artist_name_new holds a real override.
                if (artistName_new == null) {
                    artistName_new = artistName;
                } else if (artistName_new.equals("default")) {
                    artistName_new = artistName;
                }
                Log.d("CardList", "return final artist_name: " + artistName_new);

                viewHolderSit.album_artist.setText(artistName_new);


                long duration_played;
                String Resources_Minuten = MainActivity.instance.getResources().getString(R.string.minuten);
                String Resources_Stunden = MainActivity.instance.getResources().getString(R.string.stunden);
                String DurationString;
                // A null total counts as 0. Seconds are dropped. For example, 5,430,000 ms gives
                // 5430 s, so hours is 1, the remainder is 1830 and mins is 30, producing "1
                // <hours> 30 <minutes>". A total of 59,999 ms gives "0 <minutes>".
                duration_played = (DurationTotal != null ? DurationTotal : 0L) / 1000;
                long hours = duration_played / 3600;
                long remainder = duration_played - hours * 3600;
                long mins = remainder / 60;

                if (hours == 0) {
                    DurationString = (mins + " " + Resources_Minuten);
                } else {
                    DurationString = (hours + " " + Resources_Stunden + " " + mins + " " + Resources_Minuten);
                }

                Log.d("CardList", "cartListAdapter Holder: " + DurationString + " + AlbumDurationTotal: " + DurationTotal + " " + album);


                int album_status = MainActivity.albumDAO.getAlbumStatus(AlbumId);


                // A null or zero total shows the "reading in" text instead of a formatted
                // duration.
                if (DurationTotal == null) {
                    viewHolderSit.duration_total.setText(MainActivity.instance.getResources().getString(R.string.CardAudiobookEinlesen));
                } else if (DurationTotal == 0) {
                    viewHolderSit.duration_total.setText(MainActivity.instance.getResources().getString(R.string.CardAudiobookEinlesen));
                } else {
                    viewHolderSit.duration_total.setText(DurationString);
                }

                Log.d("CardList", "cartListAdapter cartList...Version: " + MainActivity.instance.version);
                Log.d("CardList", "cartListAdapter cartList...isPro Version: " + MainActivity.instance.isProVersion);

                if (isProVersion) {
                    Log.d("CardList", "getDurationPlayed...duration for album_id: " + AlbumId);
                    // Played time is the sum of two remain-time queries, with null counted as 0.
                    // For example, 1,800,000 ms played of 7,200,000 ms gives 25.0, which rounds to
                    // 25 and selects progress3.
                    Long durationSum1 = MainActivity.songsDAO.getSongsRemainTime(AlbumId);
                    durationSum1 = durationSum1 != null ? durationSum1 : 0L;

                    Long durationSum2 = MainActivity.songStatusDAO.getSongsRemainTimeStatus1(AlbumId);
                    durationSum2 = durationSum2 != null ? durationSum2 : 0L;
                    long durationPlayed = durationSum1 + durationSum2;

                    Log.d("CardList", "getDurationPlayed...durationPlayed: " + durationSum1 + " + " + durationSum2 + " = " + durationPlayed);

                    Long durationTotal = MainActivity.albumDAO.getDurationTotal(AlbumId);
                    Log.d("CardList", "getDurationPlayed...durationTotal: " + durationTotal);


                    float durationPercentage = (durationPlayed != 0 && durationTotal != null) ? (float) durationPlayed / durationTotal * 100 : 0;
                    int percentage = Math.round(durationPercentage);

                    Log.d("CardList", "getDurationPlayed...durationPercentage: " + durationPercentage + " %");

                    Log.d("CardList", "cartListAdapter cartList...set album_status_icon: " + percentage + " für Album_ID: " + AlbumId);

                    // percentage is an int, so the fractional bounds reduce to these integer
                    // ranges: up to 8 gives progress0, 9–16 progress1, 17–24 progress2, 25–33
                    // progress3, 34–41 progress4, 42–49 progress5, 50–58 progress6, 59–66
                    // progress7, 67–74 progress8, 75–83 progress9, 84–91 progress10, and 92–100
                    // progress11. Values above 100 match no branch.
                    if (percentage < 8.33) {  //hier erfolgt auch die Anzeigen, ob Audiobook noch nicht geöffnet oder fast fertig ist
                        Glide.with(MainActivity.instance.mContext).load(R.drawable.iv_icn_progress0).into(viewHolderSit.album_status_item);
                    } else if (percentage > 8.34 && percentage < 16.66) {
                        Glide.with(MainActivity.instance.mContext).load(R.drawable.iv_icn_progress1).into(viewHolderSit.album_status_item);
                    } else if (percentage > 16.67 && percentage < 25) {
                        Glide.with(MainActivity.instance.mContext).load(R.drawable.iv_icn_progress2).into(viewHolderSit.album_status_item);
                    } else if (percentage >= 25 && percentage < 33.33) {
                        Glide.with(MainActivity.instance.mContext).load(R.drawable.iv_icn_progress3).into(viewHolderSit.album_status_item);
                    } else if (percentage > 33.34 && percentage < 41.67) {
                        Glide.with(MainActivity.instance.mContext).load(R.drawable.iv_icn_progress4).into(viewHolderSit.album_status_item);
                    } else if (percentage > 41.68 && percentage < 50) {
                        Glide.with(MainActivity.instance.mContext).load(R.drawable.iv_icn_progress5).into(viewHolderSit.album_status_item);
                    } else if (percentage >= 50 && percentage < 58.33) {
                        Glide.with(MainActivity.instance.mContext).load(R.drawable.iv_icn_progress6).into(viewHolderSit.album_status_item);
                    } else if (percentage > 58.34 && percentage < 66.67) {
                        Glide.with(MainActivity.instance.mContext).load(R.drawable.iv_icn_progress7).into(viewHolderSit.album_status_item);
                    } else if (percentage > 66.68 && percentage < 75) {
                        Glide.with(MainActivity.instance.mContext).load(R.drawable.iv_icn_progress8).into(viewHolderSit.album_status_item);
                    } else if (percentage >= 75 && percentage < 83.33) {
                        Glide.with(MainActivity.instance.mContext).load(R.drawable.iv_icn_progress9).into(viewHolderSit.album_status_item);
                    } else if (percentage > 83.34 && percentage < 91.67) {
                        Glide.with(MainActivity.instance.mContext).load(R.drawable.iv_icn_progress10).into(viewHolderSit.album_status_item);
                    } else if (percentage > 91.68 && percentage <= 100) {
                        Glide.with(MainActivity.instance.mContext).load(R.drawable.iv_icn_progress11).into(viewHolderSit.album_status_item);
                    }

                    // Issued after the progress icon, so Glide replaces that request on the same
                    // view, and a status of 2 or more always shows progress12.
                    if (album_status >= 2) {
                        Glide.with(context).load(R.drawable.iv_icn_progress12).into(viewHolderSit.album_status_item);
                    }
                } else {
                    // In the free version, status 0 shows "new" and status 2 or more shows
                    // "finish". Status 1 picks quarter, half or three-quarter from the extended
                    // status, which may be queried up to three times. Any other combination leaves
                    // the icon from the previous binding.
                    if (album_status == 0) {
                        Glide.with(context).load(R.drawable.iv_icn_new).into(viewHolderSit.album_status_item);
                        Log.d("CardList", "cartListAdapter Holder: album_status = 0 - iv_icn_new");
                    }

                    if (album_status == 1) {
                        if (MainActivity.albumDAO.getAlbumStatusExtended(AlbumId) == 1) {
                            Glide.with(context).load(R.drawable.iv_icn_quarter).into(viewHolderSit.album_status_item);
                            Log.d("CardList", "cartListAdapter Holder: album_status = 1 - iv_icn_quarter " + viewHolderSit.album_name.getText().toString());
                        }
                        if (MainActivity.albumDAO.getAlbumStatusExtended(AlbumId) == 2) {
                            Glide.with(context).load(R.drawable.iv_icn_half).into(viewHolderSit.album_status_item);
                            Log.d("CardList", "cartListAdapter Holder: album_status = 2 - iv_icn_half " + viewHolderSit.album_name.getText().toString());
                        }
                        if (MainActivity.albumDAO.getAlbumStatusExtended(AlbumId) == 3) {
                            Glide.with(context).load(R.drawable.iv_icn_threequart).into(viewHolderSit.album_status_item);
                            Log.d("CardList", "cartListAdapter Holder: album_status = 3 - iv_icn_threequart");
                        }
                    }

                    if (album_status >= 2) {
                        Glide.with(context).load(R.drawable.iv_icn_finish).into(viewHolderSit.album_status_item);
                        Log.d("CardList", "cartListAdapter Holder: album_status = 2 - iv_icn_finish");
                    }
                }


                // Tags 1–6 tint the tag badge, the menu icon and the status icon. Any other tag
                // hides the badge and restores the theme stroke color. That restore matters
                // because a recycled holder would otherwise keep the previous row's tint.
                if (isProVersion) {
                    int Tag = MainActivity.albumDAO.getTagFromAlbum(AlbumId);
                    Log.d("CardList", "cartListAdapter cartList...Tag: " + Tag + " für Album_FK: " + AlbumId);

                    TypedValue typedValue = new TypedValue();
                    // Resolves the same attribute as the holder constructor, so the default case
                    // matches the color the row started with.
                    MainActivity.instance.getTheme().resolveAttribute(R.attr.timmyIconsStroke, typedValue, true);
                    int colorIconsStroke = typedValue.data;

                    viewHolderSit.ivIcnItemTag.setVisibility(View.VISIBLE);

                    switch (Tag) {
                        case 1:
                            viewHolderSit.ivIcnItemTag.setBackgroundResource(R.drawable.iv_icn_tag1);
                            viewHolderSit.album_menu.setColorFilter(ContextCompat.getColor(MainActivity.instance.getApplicationContext(), R.color.timmyTag1));
                            viewHolderSit.album_status_item.setColorFilter(ContextCompat.getColor(MainActivity.instance.getApplicationContext(), R.color.timmyTag1));
                            break;
                        case 2:
                            viewHolderSit.ivIcnItemTag.setBackgroundResource(R.drawable.iv_icn_tag2);
                            viewHolderSit.album_menu.setColorFilter(ContextCompat.getColor(MainActivity.instance.getApplicationContext(), R.color.timmyTag2));
                            viewHolderSit.album_status_item.setColorFilter(ContextCompat.getColor(MainActivity.instance.getApplicationContext(), R.color.timmyTag2));

                            break;
                        case 3:
                            viewHolderSit.ivIcnItemTag.setBackgroundResource(R.drawable.iv_icn_tag3);
                            viewHolderSit.album_menu.setColorFilter(ContextCompat.getColor(MainActivity.instance.getApplicationContext(), R.color.timmyTag3));
                            viewHolderSit.album_status_item.setColorFilter(ContextCompat.getColor(MainActivity.instance.getApplicationContext(), R.color.timmyTag3));
                            break;
                        case 4:
                            viewHolderSit.ivIcnItemTag.setBackgroundResource(R.drawable.iv_icn_tag4);
                            viewHolderSit.album_menu.setColorFilter(ContextCompat.getColor(MainActivity.instance.getApplicationContext(), R.color.timmyTag4));
                            viewHolderSit.album_status_item.setColorFilter(ContextCompat.getColor(MainActivity.instance.getApplicationContext(), R.color.timmyTag4));
                            break;
                        case 5:
                            viewHolderSit.ivIcnItemTag.setBackgroundResource(R.drawable.iv_icn_tag5);
                            viewHolderSit.album_menu.setColorFilter(ContextCompat.getColor(MainActivity.instance.getApplicationContext(), R.color.timmyTag5));
                            viewHolderSit.album_status_item.setColorFilter(ContextCompat.getColor(MainActivity.instance.getApplicationContext(), R.color.timmyTag5));
                            break;
                        case 6:
                            viewHolderSit.ivIcnItemTag.setBackgroundResource(R.drawable.iv_icn_tag6);
                            viewHolderSit.album_menu.setColorFilter(ContextCompat.getColor(MainActivity.instance.getApplicationContext(), R.color.timmyTag6));
                            viewHolderSit.album_status_item.setColorFilter(ContextCompat.getColor(MainActivity.instance.getApplicationContext(), R.color.timmyTag6));
                            break;
                        default:
                            Log.d("CardList", "cartListAdapter cartList...Tag..default geladen -> invisible");

                            viewHolderSit.album_status_item.setColorFilter(colorIconsStroke);
                            viewHolderSit.album_menu.setColorFilter(colorIconsStroke);
                            viewHolderSit.ivIcnItemTag.setVisibility(View.INVISIBLE);
                            break;
                    }
                }
                // Starts as an empty array. If the DAO throws, Glide is given this empty array,
                // and Crashlytics records the exception with an "imageByte" key of 0.
                byte[] imageByte = new byte[0];

                try {

                    imageByte = MainActivity.albumDAO.getImageFromAlbumName(album);

                } catch (Exception e) {
                    e.printStackTrace();
                    crashlytics.setCustomKey("imageByte", 0);
                    crashlytics.recordException(e);
                }

                Log.d("CardList", "cartListAdapter Glide..album_id: " + AlbumId + " albumName: " + album + " holder-AlbumName: " + viewHolderSit.album_name.getText());

                // Clearing first drops any pending request and image left on this recycled holder
                // from another row, before the new cover loads.
                Glide.with(context).clear(viewHolderSit.icon);
                Glide.with(context)
                        .asBitmap()
                        .load(imageByte)
                        .into(viewHolderSit.icon);
            }
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, List payloads) {
        MyViewHolder viewHolderSit = (MyViewHolder) holder;

        onBindViewHolder(viewHolderSit, position);
        if (payloads.isEmpty()) {
            onBindViewHolder(viewHolderSit, position);
        } else {
            viewHolderSit.itemView.setAlpha(1);
        }
    }

    /**
     * Does nothing while MainActivity shows an error dialog or before any list was set. Any
     * exception, such as an out-of-range position, is recorded, and the list is then rebuilt from
     * MainActivity.instance.liste.
     */
    public void removeItem(int position) {
        if (MainActivity.instance.errorDialogIsShowing) return;
        if (cartList == null) return;
        if ((cartList.size()) == 0) {
            Log.d("CardList", "cartListAdapter Size..no Items in List so no deleting necessary");
        } else {
            try {
                if (cartList.get(position) != null) {
                    Log.d("CardList", "cartListAdapter Size: " + cartList.size() + " - selected Album_ID: " + (cartList.get(position)).album_id);

                    // The album at position is removed from the displayed list and, when that is
                    // a separate list, the same album is removed from originalListe.
                    Album removedAlbum = cartList.remove(position);
                    // List.remove(Object) drops the first equal element. The identity check skips
                    // a second removal when both fields hold the same list. Removing the album
                    // from the full list keeps the next filter run from bringing it back.
                    if (originalListe != cartList) originalListe.remove(removedAlbum);
                    // Notifies a single removal, so RecyclerView animates it instead of rebinding
                    // every row.
                    notifyItemRemoved(position);

                }
            } catch (Exception e) {
                e.printStackTrace();
                crashlytics.recordException(e);
                crashlytics.setCustomKey("PositionToDelete", position);

                // The bottom sheet is collapsed before the rebuilt list is shown.
                MainActivity.instance.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

                if (MainActivity.instance.liste != null)
                {
                    // The free version puts ad rows back into the list before it is shown,
                    // matching how getItemViewType detects ads.
                    if(!MainActivity.instance.isProVersion)
                    {
                        Log.d("MainActivityMain",  "isProVersion..refreshListe...Ads wird nicht in Liste eingeführt");
                        MainActivity.instance.insertAdInListe(MainActivity.instance.liste);
                    }
                    MainActivity.instance.mAdapter.setData(MainActivity.instance.liste);
                    MainActivity.instance.mAdapter.notifyDataSetChanged();

                    Log.d("MainActivityMain",  "CartListAdapter..Crash removeItem -> Liste neu eingelesen");
                }
            }
        }
    }


    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<Album> list) {
        // Keeps the given list object rather than a copy, and notifyDataSetChanged rebinds every
        // row without item animations.
        cartList = list;

        notifyDataSetChanged();
    }

}

/*
 * A single Filter class serves three adapters, chosen by classId: 0 filters Drive folders, 1
 * filters Dropbox folders, and any other value filters a CartListAdapter's albums.
 * performFiltering builds the result on Filter's worker thread, and publishResults then swaps the
 * adapter's list on the UI thread and redraws. For 0 and 1, every run reloads the full folder list
 * from the DAO; an empty query keeps that list, and otherwise only rows whose lowercased folder
 * name contains the lowercased query are kept, with the match count posted to the screen's
 * counter. For carts, album and artist names, or their custom replacements when set, are searched
 * in originalListe.
 */
package com.priviro.timmi.pro;

import android.annotation.SuppressLint;
import android.util.Log;
import android.widget.Filter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DriveAdapter$3 extends Filter {
			/**
			 * Cast to DriveAdapter for classId 0 and 1 and to CartListAdapter otherwise, so the
			 * adapter passed must match the classId or the cast throws ClassCastException.
			 */
			public final RecyclerView.Adapter adapter;
			public final int classId;

			@Override
			public Filter.FilterResults performFiltering(CharSequence charSequence) {
				switch (classId) {
					case 0: {
						// Query and folder names are both lowercased, so "abc" matches a folder
						// named "My ABC Book".
						String charString = charSequence.toString().toLowerCase();
						Log.d("MainActivity - DriveAdapter", "filteredResult...performFiltering constraint: " + charString.length());

						Filter.FilterResults filterResults = new Filter.FilterResults();

						Log.d("MainActivity - DriveAdapter", "filteredResult...performFiltering constraint: " + charString);

						// Each run reloads the full list from the database before filtering.
						List allDriveAlbums = MainActivity.driveDAO.getAllDriveAlbums();
						// A non-empty query keeps only the folders whose name contains it; the
						// order of the DAO list is preserved.
						if (charString.length() > 0) {
							List<Drive> filteredList = new ArrayList<>();

							Log.d("MainActivity - DriveAdapter", "filteredResult...driveAlbumList.size: " + allDriveAlbums.size());

							for (Drive row : (List<Drive>) allDriveAlbums) {
								Log.d("MainActivity - DriveAdapter", "filteredResult...performFiltering: " + row.folderName.toLowerCase());
								if (row.folderName.toLowerCase().contains(charString)) {
									Log.d("MainActivity - DriveAdapter", "filteredResult...performFiltering allgemein: " + charString);
									filteredList.add(row);
								}
							}

							filterResults.values = filteredList;
							filterResults.count = filteredList.size();
							// The plural resource picks its form from the match count, and the
							// count is also the format argument.
							final String countText = MainActivity.instance.getResources().getQuantityString(R.plurals.DriveAudioBooksGefiltert, filteredList.size(), filteredList.size());
							// performFiltering runs off the UI thread, so the counter text is set
							// through post on the view.
							DriveActivity.instance.tvAudioBookCount.post(() -> DriveActivity.instance.tvAudioBookCount.setText(countText));
							Log.d("MainActivity - DriveAdapter", "filteredResult...result.count 1: " + filterResults.count);
						} else {
							// An empty query returns the full DAO list and leaves the counter text
							// as it was.
							filterResults.values = allDriveAlbums;
							filterResults.count = allDriveAlbums.size();
							Log.d("MainActivity - DriveAdapter", "filteredResult...result.count 2: " + filterResults.count);
						}
						return filterResults;
					}
					case 1: {
						// Same steps as the Drive case, but reading the Dropbox DAO and writing
						// DropboxActivity's counter.
						String charString = charSequence.toString().toLowerCase();
						DriveAdapter dropboxAdapter = (DriveAdapter) this.adapter;
						Log.d(dropboxAdapter.TAG, "filteredResult...performFiltering constraint: " + charString.length());

						Filter.FilterResults filterResults = new Filter.FilterResults();

						Log.d(dropboxAdapter.TAG, "filteredResult...performFiltering constraint: " + charString);

						List allDropboxAlbums = MainActivity.dropboxDAO.getAllDropboxlbums();
						if (charString.length() > 0) {
							List<Dropbox> filteredList = new ArrayList<>();

							Log.d(dropboxAdapter.TAG, "filteredResult...driveAlbumList.size: " + allDropboxAlbums.size());

							for (Dropbox row : (List<Dropbox>) allDropboxAlbums) {
								Log.d(dropboxAdapter.TAG, "filteredResult...performFiltering: " + row.folderName.toLowerCase());
								if (row.folderName.toLowerCase().contains(charString)) {
									Log.d(dropboxAdapter.TAG, "filteredResult...performFiltering allgemein: " + charString);
									filteredList.add(row);
								}
							}

							filterResults.values = filteredList;
							filterResults.count = filteredList.size();
							final String countText = MainActivity.instance.getResources().getQuantityString(R.plurals.DriveAudioBooksGefiltert, filteredList.size(), filteredList.size());
							DropboxActivity.instance.tvAudioBookCount.post(() -> DropboxActivity.instance.tvAudioBookCount.setText(countText));
							Log.d(dropboxAdapter.TAG, "filteredResult...result.count 1: " + filterResults.count);
						} else {
							filterResults.values = allDropboxAlbums;
							filterResults.count = allDropboxAlbums.size();
							Log.d(dropboxAdapter.TAG, "filteredResult...result.count 2: " + filterResults.count);
						}
						return filterResults;
					}
					default: {
						CartListAdapter cartListAdapter = (CartListAdapter) this.adapter;
						Log.d("CardList", "cartListAdapter filteredResult...FilterResults characters: " + charSequence);

						// filteredResults lives on the cart adapter itself, and its final value is
						// what the result below carries.
						cartListAdapter.filteredResults = null;
						if (charSequence.length() == 0) {
							// Once originalListe holds items it is the source for an empty query;
							// until then cartList is returned.
							cartListAdapter.filteredResults = cartListAdapter.originalListe.size() > 0 ? cartListAdapter.originalListe : cartListAdapter.cartList;
							Log.d("CardList", "cartListAdapter filteredResult...0-Liste: " + cartListAdapter.filteredResults.size());
						} else {
							String filterPattern = charSequence.toString().toLowerCase();

							List<Album> resultListe = new ArrayList<>();

							Log.d("CardList", "cartListAdapter filteredResult getFilteredResults cartList Size: " + cartListAdapter.cartList.size());
							Log.d("CardList", "cartListAdapter filteredResult getFilteredResults originalList Size: " + cartListAdapter.originalListe.size());
							// The first non-empty query makes originalListe refer to the same list
							// object as cartList, so later runs search this unfiltered list even
							// after publishResults replaces cartList.
							if (cartListAdapter.originalListe.size() == 0) {
								Log.d("CardList", "cartListAdapter filteredResult getFilteredResults originalList Size == 0 daher wird originalListe = cartList");
								cartListAdapter.originalListe = cartListAdapter.cartList;
							}
							Iterator iterator = cartListAdapter.originalListe.iterator();

							while (iterator.hasNext()) {
								Album item = (Album) iterator.next();
								// The flag is checked only after both the album and artist tests,
								// so an item matching both is still added once.
								boolean add = false;
								/* Ohne eigenen Namen wird der Originalname des Albums durchsucht */
								if (item.album_name_new == null || item.album_name_new.equals("default")) {
									if (item.album.toLowerCase().contains(filterPattern)) {
										Log.d("CardList", "cartListAdapter filteredResult getFilteredResults Album: " + item.album);
										add = true;
									}
								} else if (item.album_name_new.toLowerCase().contains(filterPattern)) {
									Log.d("CardList", "cartListAdapter filteredResult getFilteredResults Album NEW: " + item.album_name_new);
									add = true;
								}

								// The artist uses the same rule: artist is searched when
								// artist_name_new is null or "default", and otherwise
								// artist_name_new is searched.
								if (item.artist_name_new == null || item.artist_name_new.equals("default")) {
									if (item.artist.toLowerCase().contains(filterPattern)) {
										Log.d("CardList", "cartListAdapter filteredResult getFilteredResults Artist: " + item.artist);
										add = true;
									}
								} else if (item.artist_name_new.toLowerCase().contains(filterPattern)) {
									Log.d("CardList", "cartListAdapter filteredResult getFilteredResults Artist NEW: " + item.artist_name_new);
									add = true;
								}

								if (add) {
									resultListe.add(item);
								}
							}

							cartListAdapter.filteredResults = resultListe;
							Log.d("CardList", "cartListAdapter filteredResult...ResultListe: " + cartListAdapter.filteredResults.size());
						}

						// Only values is filled; publishResults reads values alone.
						Filter.FilterResults results = new Filter.FilterResults();
						results.values = cartListAdapter.filteredResults;
						Log.d("CardList", "cartListAdapter filteredResult...ResultsCount: " + results.count);
						return results;
					}
				}
			}

			@SuppressLint("NotifyDataSetChanged")
			@Override
			public void publishResults(CharSequence constraint, Filter.FilterResults results) {
				switch (classId) {
					case 0: {
						DriveAdapter driveAdapter = (DriveAdapter) this.adapter;
						// The list built in performFiltering replaces the list that getItemCount
						// and onBindViewHolder read, and then every row is rebound.
						driveAdapter.driveAlbumList = (List) results.values;
						Log.d("MainActivity - DriveAdapter", "filteredResult...filteredResult.size: " + results.count);
						driveAdapter.notifyDataSetChanged();
						Log.d("MainActivity - DriveAdapter", "DriveAdapter filteredResult ...notifyDataSetChanged executed");
						return;
					}
					case 1: {
						DriveAdapter dropboxAdapter = (DriveAdapter) this.adapter;
						dropboxAdapter.driveAlbumList = (List) results.values;
						Log.d(dropboxAdapter.TAG, "filteredResult...filteredResult.size: " + results.count);
						dropboxAdapter.notifyDataSetChanged();
						Log.d(dropboxAdapter.TAG, "DriveAdapter filteredResult ...notifyDataSetChanged executed");
						return;
					}
					default: {
						CartListAdapter cartListAdapter = (CartListAdapter) this.adapter;
						// The filtered list also becomes MainActivity's liste, and MainActivity's
						// mAdapter is the one notified, not cartListAdapter directly.
						cartListAdapter.cartList = (List) results.values;
						MainActivity.instance.liste = cartListAdapter.cartList;
						MainActivity.instance.mAdapter.notifyDataSetChanged();
						Log.d("CardList", "cartListAdapter filteredResult ...notifyDataSetChanged executed");
					}
				}
			}

			public DriveAdapter$3(RecyclerView.Adapter adapter, int classId) {
				this.classId = classId;
				this.adapter = adapter;
			}
		}

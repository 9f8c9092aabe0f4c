/*
 * Marker interface that a host context must implement to attach AnleitungFragment.
 */
package com.priviro.timmi.pro;

public interface AnleitungFragment$OnFragmentInteractionListener {
}

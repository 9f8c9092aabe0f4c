/*
 * Marker interface that a host context must implement to attach AboutFragment.
 */
package com.priviro.timmi.pro;

public interface AboutFragment$OnFragmentInteractionListener {
}

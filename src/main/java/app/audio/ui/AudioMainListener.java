/*
 * A one-method callback interface that receives an AudioListFragment.
 */
package app.audio.ui;

public interface AudioMainListener {
    void onFragmentAction(AudioListFragment audioListFragment);
}

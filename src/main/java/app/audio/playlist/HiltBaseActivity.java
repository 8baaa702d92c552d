/*
 * A base activity that lazily creates one Hilt ActivityComponentManager. Its constructor registers
 * HiltInjectCallback, so injection runs once a context becomes available.
 */
package app.audio.playlist;

public abstract class HiltBaseActivity extends app.player3.PlayerActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
	
	public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
	public final Object componentLock = new Object();
	public boolean injected = false;
	
	public HiltBaseActivity() {
		addOnContextAvailableListener(new HiltInjectCallback(this));
	}
	
	@Override
	public final Object generatedComponent() {
		// Double-checked locking on the volatile field and componentLock yields a single manager
		// even if several threads call generatedComponent.
		if (componentManager == null) {
			synchronized (componentLock) {
				if (componentManager == null) {
					componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
				}
			}
		}
		return componentManager.generatedComponent();
	}
}

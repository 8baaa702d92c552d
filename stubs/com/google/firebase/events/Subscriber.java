// Stand-in for Firebase components' event subscriber (firebase-components, not served here);
// nothing here publishes events.
package com.google.firebase.events;

public interface Subscriber {
}

/*
 * CompassListener that only records its OrientationTracker owner, which CompassSensorListener
 * unwraps to pass on the azimuth.
 */
package app.model;

public final class CompassListenerWrapper implements CompassListener {
   public final OrientationTracker owner;

   public CompassListenerWrapper(OrientationTracker owner) {
      this.owner = owner;
   }
}

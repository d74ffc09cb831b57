/*
 * Drawing surface that exposes a canvas, a transform and a long size that can be replaced.
 */
package app.model;

public interface RenderTarget {
   DrawCanvas getCanvas();

   long getSize_NH_jbRc();

   void setSize_uvyYCjk(long size);

   RenderTransform getTransform();
}

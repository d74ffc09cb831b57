/*
 * Adapts an AMap 2D map view to the BdpMap interface, so that callers work with Bdp model types
 * while AMap objects stay inside this class. createMapView must run first: it creates the MapView,
 * AMap and RouteSearch and registers this object as the location source, route-search listener and
 * click/camera listener host. Markers, circles, polylines and polygons are tracked in fields so
 * the clean* and diff methods can later remove exactly what was drawn. Location fixes, geocode
 * results and drive routes arrive asynchronously in the AMap callbacks here and are forwarded to
 * whichever Bdp listener was stored most recently. Several lifecycle and location calls pass
 * through a Helios hook that can veto them.
 */
package app.model;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.location.Location;
import android.os.Bundle;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdate;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.LocationSource;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.Projection;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.Circle;
import com.amap.api.maps2d.model.CircleOptions;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.LatLngBounds;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.amap.api.maps2d.model.Polygon;
import com.amap.api.maps2d.model.PolygonOptions;
import com.amap.api.maps2d.model.Polyline;
import com.amap.api.maps2d.model.PolylineOptions;
import com.amap.api.maps2d.model.VisibleRegion;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.DriveStep;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.TMC;
import com.amap.api.services.route.WalkRouteResult;
import com.bytedance.bdp.appbase.base.log.BdpLogger;
import com.bytedance.bdp.appbase.debug.DebugUtil;
import com.bytedance.bdp.bdpbase.manager.BdpManager;
import com.bytedance.bdp.service.plug.map.listener.BdpMapCallback;
import com.bytedance.bdp.service.plug.map.model.BdpCircleOptions;
import com.bytedance.bdp.service.plug.map.model.BdpGroundOverlayOptions;
import com.bytedance.bdp.service.plug.map.model.BdpLatLng;
import com.bytedance.bdp.service.plug.map.model.BdpLocatePointStyle;
import com.bytedance.bdp.service.plug.map.model.BdpMap;
import com.bytedance.bdp.service.plug.map.model.BdpMarkerAction;
import com.bytedance.bdp.service.plug.map.model.BdpMarkerOptions;
import com.bytedance.bdp.service.plug.map.model.BdpPolygonOptions;
import com.bytedance.bdp.service.plug.map.model.BdpPolylineOptions;
import com.bytedance.bdp.service.plug.map.model.BdpVisibleRegion;
import com.bytedance.bdp.serviceapi.hostimpl.info.BdpContextService;
import com.bytedance.helios.statichook.api.ExtraInfo;
import com.bytedance.helios.statichook.api.HeliosApiHook;
import com.bytedance.helios.statichook.api.HeliosOptimize;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Acts as the map wrapper and also as its own AMap location source, location listener, geocode
 * listener and route listener. AMap therefore calls back into the same object whose fields hold
 * the pending Bdp listeners.
 */
public final class Amap2dMapInstance implements BdpMap, LocationSource, AMapLocationListener, GeocodeSearch.OnGeocodeSearchListener, RouteSearch.OnRouteSearchListener {
    /**
     * Created in createMapView; the lifecycle forwarders below assume it exists.
     */
    public MapView mapView;

    public OnLocationChangedListener locationChangedListener;
    public OnLocateChangeListener locateChangeListener;
    /**
     * Registered as the AMap camera-change listener in createMapView and given this instance, so
     * it can reach cameraChangeListener.
     */
    public final MapCameraListener cameraChangeAdapter = new MapCameraListener(this);
    /**
     * Holds the style last applied to aMap; isMyLocationShowing reads it, so it must be set before
     * that method is called.
     */
    public MyLocationStyle myLocationStyle;
    public com.amap.api.maps2d.AMap aMap;
    public long updateTime;
    public Context context;

    public GeocoderSearchedListener geocoderSearchedListener;
    public GeocodeSearch geocodeSearch;
    public RegeocodeSearchedListener regeocodeSearchedListener;
    /**
     * Non-null while a drive route is drawn; isRouteOverlayShowing only checks this
     * reference.
     */
    public DriveRouteOverlay routeOverlay;

    public RouteSearch routeSearch;
    public SearchRouteCompleteListener searchRouteCompleteListener;

    /**
     * First successful drive result, kept until removeRouteOverlay clears it.
     */
    public DriveRouteResult driveRouteResult;

    /**
     * Every Circle added through addCircle, kept so cleanCircles can remove them from the map.
     */
    public final List circles = new ArrayList();

    /**
     * Maps each AMap Marker on the map to the BdpMarkerOptions it was built from. Markers are the
     * keys, which lets getMapScreenMarkers translate on-screen markers back. A concurrent map is
     * used, and updateMarkersDiff removes entries while iterating it.
     */
    public final ConcurrentHashMap markerOptionsMap = new ConcurrentHashMap();

    /**
     * Stays null until createMapView builds it; addMarker dereferences it, so markers can only be
     * added after the view exists.
     */
    public MarkerInfoWindowAdapter infoWindowAdapter = null;
    /**
     * Holds both the main lines and any border lines from addPolyline, so cleanPolyLines removes
     * both.
     */
    public final List polylines = new ArrayList();

    public final List polygons = new ArrayList();

    public OnMarkerClickListener markerClickListener;
    public OnMapClickListener mapClickListener;
    public OnInfoWindowClickListener infoWindowClickListener;
    public OnCameraChangeListener cameraChangeListener;

    /**
     * 定位相关
     */
    public AMapLocationClient locationClient = null;
    /**
     * Built lazily by startLocation together with locationClient.
     */
    public AMapLocationClientOption locationOption = null;

    @Override
    public void onPause() {
        // Forwards the host lifecycle to the MapView, which needs these calls to pause and resume
        // rendering.
        this.mapView.onPause();
    }

    @Override
    public void onResume() {
        this.mapView.onResume();
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        // let the Helios privacy hook intercept the call
        if (!HeliosOptimize.shouldSkip(200104, mapView)) {
            Object[] args = {bundle};
            if (!HeliosOptimize.shouldSkip(200104, mapView, args)) {
                HeliosApiHook hook = new HeliosApiHook();
                ExtraInfo info = new ExtraInfo(false, "(Landroid/os/Bundle;)V");
                info.setHashTokenValue(856139040);
                info.psm = 0;
                if (hook.preInvoke(200104, "com/amap/api/maps2d/MapView", "onCreate", mapView, args, "void", info).isIntercept()) {
                    return;
                }
            }
        }
        mapView.onCreate(bundle);
    }

    @Override
    public void startLocation() {
        try {
            if (this.locationClient == null) {
                // Both privacy flags are set on the AMap location client before it is constructed
                // on the next lines.
                AMapLocationClient.updatePrivacyAgree(this.mapView.getContext(), true);
                AMapLocationClient.updatePrivacyShow(this.mapView.getContext(), true, true);

                // Uses the application context of the context saved by createMapView, so the
                // client does not hold the view's context.
                this.locationClient = new AMapLocationClient(context.getApplicationContext());
                //设置定位监听
                this.locationClient.setLocationListener(this);
                //设置为高精度定位模式
                this.locationOption = new AMapLocationClientOption();
                // Continuous high-accuracy updates with addresses: setOnceLocation(false) together
                // with setInterval(1000) asks for a fix about every second until stopLocation.
                this.locationOption.setSensorEnable(true);
                locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                //设置返回地址信息
                locationOption.setNeedAddress(true);
                //设置是否只定位一次
                locationOption.setOnceLocation(false);
                //设置是否强制刷新WIFI
                locationOption.setWifiActiveScan(true);
                //设置是否允许模拟位置
                locationOption.setMockEnable(false);
                //设置定位间隔,单位毫秒
                locationOption.setInterval(1000);
                //给定位客户端对象设置定位参数
                this.locationClient.setLocationOption(locationOption);
            }
            // Starting goes through the hook wrapper even when the client already existed, so a
            // veto applies to every start.
            startLocationClient(this.locationClient);
        } catch (Exception e) {
            BdpLogger.e("TmaMapInstance", "startLocation error: ", e.getMessage());
        }
    }

    public static void startLocationClient(AMapLocationClient client) {
        // let the Helios privacy hook intercept the call
        if (HeliosOptimize.shouldSkip(200100, client)) {
            client.startLocation();
            return;
        }
        Object[] args = new Object[0];
        if (HeliosOptimize.shouldSkip(200100, client, args)) {
            client.startLocation();
            return;
        }
        HeliosApiHook hook = new HeliosApiHook();
        ExtraInfo info = new ExtraInfo(false, "()V");
        info.setHashTokenValue(820246397);
        info.psm = 0;
        if (hook.preInvoke(200100, "com/amap/api/location/AMapLocationClient", "startLocation", client, args, "void",
                info).isIntercept()) {
            return;
        }
        client.startLocation();
    }

    @Override
    public void stopLocation() {
        if (this.locationClient != null) {
            this.locationClient.stopLocation();
        }
    }

    @Override
    public void onDestroy() {
        //销毁定位客户端
        if (this.locationClient != null) {
            this.locationClient.stopLocation();
            this.locationClient.onDestroy();
            this.locationClient = null;
        }

        if (mapView != null) {
            // let the Helios privacy hook intercept the call
            if (!HeliosOptimize.shouldSkip(200105, mapView)) {
                Object[] args = new Object[0];
                if (!HeliosOptimize.shouldSkip(200105, mapView, args)) {
                    HeliosApiHook hook = new HeliosApiHook();
                    ExtraInfo info = new ExtraInfo(false, "()V");
                    info.setHashTokenValue(1036619318);
                    info.psm = 0;
                    if (!hook.preInvoke(200105, "com/amap/api/maps2d/MapView", "onDestroy", mapView, args, "void", info)
                            .isIntercept()) {
                        mapView.onDestroy();
                    }
                } else {
                    mapView.onDestroy();
                }
            } else {
                mapView.onDestroy();
            }
        }
        // After this, startLocation fails on context and only logs, so the instance is not meant
        // to be reused.
        this.context = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outBundle) {
        mapView.onSaveInstanceState(outBundle);
    }

    @Override
    public MapType getMapType() {
        return MapType.AMAP_2D;
    }


    @Override
    public void activate(final OnLocationChangedListener onLocationChangedListener) {
        this.locationChangedListener = onLocationChangedListener;
        try {
            startInstanceLocation(this);
        } catch (Exception e) {
        }

    }

    public static void startInstanceLocation(Amap2dMapInstance instance) {
        // let the Helios privacy hook intercept the call
        if (HeliosOptimize.shouldSkip(200106, instance)) {
            instance.startLocation();
            return;
        }
        Object[] args = new Object[0];
        if (HeliosOptimize.shouldSkip(200106, instance, args)) {
            instance.startLocation();
            return;
        }
        HeliosApiHook hook = new HeliosApiHook();
        ExtraInfo info = new ExtraInfo(false, "()V");
        info.setHashTokenValue(946087397);
        info.psm = 0;
        if (hook.preInvoke(200106, "com/bytedance/bdp/service/plug/maplocate/amap/map2d/TmaMapInstance",
                "startLocation", instance, args, "void", info).isIntercept()) {
            return;
        }
        instance.startLocation();
    }

    @Override
    public void deactivate() {
        this.locationChangedListener = null;
        if (this.locationClient != null) {
            this.locationClient.stopLocation();
            this.locationClient.onDestroy();
            this.locationClient = null;
        }

    }

    @Override
    public BdpLatLng getCenterLocation() {
        BdpLatLng center = null;
        try {
            LatLng aCenter = aMap.getCameraPosition().target;
            center = new BdpLatLng(aCenter.latitude, aCenter.longitude);
        } catch (Exception e) {
            BdpLogger.e("TmaMapInstance", "getCenterLocation " + e.getMessage());
        }
        return center;
    }

    @Override
    public float getScale() {
        float scale = 0;
        try {
            scale = aMap.getCameraPosition().zoom;
        } catch (Exception e) {
            BdpLogger.e("TmaMapInstance", "getScale " + e.getMessage());
        }
        return scale;
    }

    @Override
    public void setScale(float scale) {
        try {
            aMap.moveCamera(CameraUpdateFactory.zoomTo(scale));
        } catch (Exception e) {
            BdpLogger.e("TmaMapInstance", "setScale " + e.getMessage());
        }

    }

    @Override
    public void setMinScale(float minScale) {

    }

    @Override
    public void setMaxScale(float maxScale) {

    }

    @Override
    public boolean setCenterOffset(double x, double y) {
        return false;
    }

    @Override
    public float getRotate() {
        float rotate = 0;
        try {
            rotate = aMap.getCameraPosition().bearing;
        } catch (Exception e) {
            BdpLogger.e("TmaMapInstance", "getRotate " + e.getMessage());
        }
        return rotate;
    }

    @Override
    public void setRotate(float rotate) {
    }

    @Override
    public float getSkew() {
        float skew = 0;
        try {
            skew = aMap.getCameraPosition().tilt;
        } catch (Exception e) {
            BdpLogger.e("TmaMapInstance", "getSkew " + e.getMessage());
        }
        return skew;
    }

    @Override
    public void setSkew(float skew) {

    }

    @Override
    public BdpVisibleRegion getRegion() {
        BdpVisibleRegion bdpVisibleRegion = null;
        try {
            Projection projection = aMap.getProjection();
            VisibleRegion aVisibleRegion = projection.getVisibleRegion();
            BdpVisibleRegion.Builder builder = BdpVisibleRegion.Builder.builder()
                    .leftTop(new BdpLatLng(aVisibleRegion.farLeft.latitude, aVisibleRegion.farLeft.longitude))
                    .rightTop(new BdpLatLng(aVisibleRegion.farRight.latitude, aVisibleRegion.farRight.longitude))
                    .rightBottom(new BdpLatLng(aVisibleRegion.nearRight.latitude, aVisibleRegion.nearRight.longitude))
                    .leftBottom(new BdpLatLng(aVisibleRegion.nearLeft.latitude, aVisibleRegion.nearLeft.longitude));
            bdpVisibleRegion = builder.build();
        } catch (Exception e) {
            BdpLogger.e("TmaMapInstance", "getRegion " + e.getMessage());
            bdpVisibleRegion = new BdpVisibleRegion.Builder().build();
        }

        return bdpVisibleRegion;
    }

    @Override
    public void showScale(boolean show) {
    }

    @Override
    public void showCompass(boolean show) {

        try {
            aMap.getUiSettings().LIZ(show);
        } catch (Exception e) {
            BdpLogger.e("TmaMapInstance", "showCompass " + e.getMessage());
        }
    }

    @Override
    public void enableRotate(boolean enable) {

    }

    @Override
    public void enableZoom(boolean enable) {

    }

    @Override
    public void enableScroll(boolean enable) {

    }

    @Override
    public void enableOverLook(boolean enable) {

    }

    @Override
    public void enable3D(boolean enable) {

    }

    @Override
    public void enablePoi(boolean enable) {

    }

    @Override
    public void enableBuilding(boolean enable) {


    }

    @Override
    public void enableTraffic(boolean enable) {

    }

    @Override
    public void enableSatellite(boolean enable) {

    }

    @Override
    public void setMapLoadedListener(OnMapLoadedListener onMapLoadedListener) {
    }

    @Override
    public void setHasGrantLocatingPermission(boolean hasPermission) {

    }

    @Override
    public void cleanCircles() {
        if (this.circles.size() > 0) {
            Iterator iterator = ((List<Circle>) this.circles).iterator();

            while (iterator.hasNext()) {
                Circle circle = (Circle) iterator.next();
                circle.remove();
            }

            this.circles.clear();
        }
    }

    @Override
    public void cleanMarkers() {
        if (this.markerOptionsMap.size() > 0) {
            Iterator iterator = this.markerOptionsMap.keySet().iterator();

            while (iterator.hasNext()) {
                Marker marker = (Marker) iterator.next();
                marker.remove();
            }
            this.markerOptionsMap.clear();
        }
    }

    @Override
    public void cleanPolyLines() {
        if (this.polylines.size() > 0) {
            Iterator iterator = ((List<Polyline>) this.polylines).iterator();

            while (iterator.hasNext()) {
                Polyline polyline = (Polyline) iterator.next();
                polyline.remove();
            }

            this.polylines.clear();
        }
    }

    @Override
    public void cleanPolygons() {
        if (!this.polygons.isEmpty()) {
            Iterator iterator = ((List<Polygon>) this.polygons).iterator();

            while (iterator.hasNext()) {
                Polygon polygon = (Polygon) iterator.next();
                polygon.remove();
            }

            this.polygons.clear();
        }
    }

    @Override
    public void setAnchorPointTapListener(OnAnchorPointTapListener onAnchorPointTapListener) {

    }

    @Override
    public void setOnPOIClickListener(OnPOIClickListener onPOIClickListener) {

    }

    @Override
    public void setOnLabelClickListener(OnLabelClickListener onLabelClickListener) {

    }

    @Override
    public List getMapScreenMarkers() {
        List results = new ArrayList();
        try {
            List screenMarkers = this.aMap.getMapScreenMarkers();
            // Presized to the on-screen count, which is an upper bound since unmapped markers are
            // skipped.
            results = new ArrayList(screenMarkers.size());
            Iterator iterator = screenMarkers.iterator();

            while (iterator.hasNext()) {
                Marker marker = (Marker) iterator.next();
                BdpMarkerOptions markerOptions = (BdpMarkerOptions) this.markerOptionsMap.get(marker);
                if (markerOptions != null) {
                    ((List<BdpMarkerOptions>) results).add(markerOptions);
                }
            }
        } catch (Exception e) {
            BdpLogger.e("TmaMapInstance", "getMapScreenMarkers " + e.getMessage());
            results = new ArrayList();
        }
        return results;
    }

    @Override
    public void addMarker(BdpMarkerOptions markerOptions) {
        try {
            MarkerOptions aMarkerOptions = new MarkerOptions()
                    .position(new LatLng(markerOptions.position.latitude, markerOptions.position.longitude))
                    .icon(BitmapDescriptorFactory.fromBitmap(markerOptions.icon))
                    .title(markerOptions.title == null ? "" : markerOptions.title)
                    .zIndex(markerOptions.zIndex)
                    .anchor(markerOptions.anchorX, markerOptions.anchorY);
            Marker marker = this.aMap.addMarker(aMarkerOptions);
            // Registers the info-window options under the new Marker so the adapter can find them
            // when AMap asks for that marker's window.
            this.infoWindowAdapter.setInfoWindowOptions(marker, markerOptions.infoWindowOptions);
            if (markerOptions.customInfoWindowOptions != null) {
                infoWindowAdapter.customInfoWindowOptionsMap.put(marker, markerOptions.customInfoWindowOptions);
            }
            this.markerOptionsMap.put(marker, markerOptions);
            // New markers start with their info window closed; a tap goes through
            // MarkerClickListenerImpl.
            marker.hideInfoWindow();
        } catch (Exception e) {
            BdpLogger.e("TmaMapInstance", "addMarker " + e.getMessage());
        }
    }

    @Override
    public void updateMarkersDiff(final List markerOptionsList) {
        BdpLogger.i("MarkerTest", "original(" + markerOptionsMap.size() + "):" + markerOptionsMap + "\n" +
                "new(" + markerOptionsList.size() + ")" + ":" + markerOptionsList);
        // A working copy, so the caller's list is never modified; matched entries are taken out of
        // this copy only.
        final List diffMarkers = new ArrayList<>(markerOptionsList);
        {
            // Removing entries from the concurrent map inside this loop is allowed, because its
            // iterators never throw ConcurrentModificationException.
            Iterator<Map.Entry> iterator = markerOptionsMap.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<Marker, BdpMarkerOptions> entry = iterator.next();
                BdpMarkerOptions originalMarkerOP = entry.getValue();
                boolean hasOriginal = false;
                for (BdpMarkerOptions otherMarkerOP : (List<BdpMarkerOptions>) diffMarkers) {
                    // Only the first match counts; the break means one new entry can keep at most
                    // one drawn marker for this drawn entry.
                    if (originalMarkerOP.rawEquals(otherMarkerOP)) {
                        if (otherMarkerOP != null) {
                            hasOriginal = true;
                            BdpLogger.i("MarkerTest", "marker still exist:" + originalMarkerOP.hashCode());
                            ViewUtils.removeFromList(otherMarkerOP, diffMarkers);
                        }
                        break;
                    }
                }
                // With no match the marker is taken off the map and out of the mapping together,
                // so getMapScreenMarkers and cleanMarkers never see it again.
                if (!hasOriginal) {
                    Marker overlay = entry.getKey();
                    overlay.remove();
                    markerOptionsMap.remove(overlay);
                    BdpLogger.i("MarkerTest", "marker diff removed:" + originalMarkerOP.hashCode());
                }
            }
        }
        {
            // Adds the remaining unmatched options through addMarker, so each is also registered
            // with the info-window adapter.
            Iterator<BdpMarkerOptions> it = ViewUtils.iterateOptions(diffMarkers);
            while (it.hasNext()) {
                BdpMarkerOptions markerOP = it.next();
                BdpLogger.i("MarkerTest", "marker diff add:" + markerOP.hashCode());
                addMarker(markerOP);
            }
        }

    }

    @Override
    public void addCircle(BdpCircleOptions circleOptions) {
        try {
            Circle circle = this.aMap.addCircle(new CircleOptions().center(new LatLng(circleOptions.center.latitude, circleOptions.center.longitude))
                    .radius(circleOptions.radius)
                    .fillColor(circleOptions.fillColor)
                    .strokeWidth((float) circleOptions.strokeWidth)
                    .strokeColor(circleOptions.strokeColor));
            this.circles.add(circle);
        } catch (Exception e) {
            BdpLogger.e("TmaMapInstance", "addCircle " + e.getMessage());
        }
    }

    @Override
    public void addPolyline(BdpPolylineOptions polylineOptions) {
        if (polylineOptions == null) {
            return;
        }
        try {
            List<BdpLatLng> points = polylineOptions.points;
            List<LatLng> list = new ArrayList<LatLng>();
            for (BdpLatLng point : points) {
                list.add(new LatLng(point.latitude, point.longitude));
            }
            Polyline polyline;
            // Any non-zero borderWidth, negative values included, triggers the border line.
            if (polylineOptions.borderWidth != 0) {
                //border
                polyline = this.aMap.addPolyline(new PolylineOptions()
                        .addAll(list)
                        .color(polylineOptions.borderColor)
                        .width((float) (polylineOptions.width + polylineOptions.borderWidth))
                        .setDottedLine(polylineOptions.dottedLine));
                this.polylines.add(polyline);
            }
            polyline = this.aMap.addPolyline(new PolylineOptions()
                    .addAll(list)
                    .color(polylineOptions.color)
                    .width((float) polylineOptions.width)
                    .setDottedLine(polylineOptions.dottedLine));
            this.polylines.add(polyline);
        } catch (Exception e) {
            BdpLogger.e("TmaMapInstance", "addPolyline " + e.getMessage());
        }

    }

    @Override
    public void addPolygon(BdpPolygonOptions polygonOptions) {
        if (polygonOptions.points.size() > 2) {
            List<com.amap.api.maps2d.model.LatLng> latLngList = new ArrayList<>();
            for (BdpLatLng latLng : polygonOptions.points) {
                // Points go through ViewUtils.addLatLngToList rather than a direct add; the
                // resulting list is what AMap receives.
                ViewUtils.addLatLngToList(new com.amap.api.maps2d.model.LatLng(latLng.latitude, latLng.longitude), latLngList);
            }
            PolygonOptions aPolygonOptions = new PolygonOptions();
            aPolygonOptions.addAll(latLngList);
            aPolygonOptions.strokeWidth(polygonOptions.strokeWidth);
            aPolygonOptions.strokeColor(polygonOptions.strokeColor);
            aPolygonOptions.fillColor(polygonOptions.fillColor);
            aPolygonOptions.zIndex(polygonOptions.zIndex);
            try {
                Polygon polygon = this.aMap.addPolygon(aPolygonOptions);
                this.polygons.add(polygon);
            } catch (Exception e) {
                BdpLogger.e("TmaMapInstance", "addPolygon " + e.getMessage());
            }
        }
    }

    @Override
    public boolean addGroundOverlay(BdpGroundOverlayOptions groundOverlayOptions) {
        return false;
    }


    @Override
    public boolean updateGroundOverlay(BdpGroundOverlayOptions groundOverlayOptions) {
        return false;
    }

    @Override
    public void removeGroundOverlay(String id) {

    }

    @Override
    public boolean moveMarker(final BdpMarkerAction markerModel, final BdpMapCallback callback) {
        return false;
    }


    @Override
    public boolean translateMarker(BdpMarkerAction markerModel, BdpMapCallback callback) {
        return false;
    }

    @Override
    public void moveCameraToLatLng(BdpLatLng latLng) {
        try {
            LatLng aLatLng = new LatLng(latLng.latitude, latLng.longitude);
            CameraPosition cameraPosition = aMap.getCameraPosition();
            if (cameraPosition != null) {
                aMap.moveCamera(CameraUpdateFactory
                        .newLatLngZoom(aLatLng, cameraPosition.zoom));
                AnimatorHelper.runDelayed(mapView, new CameraSettleTask(this), 300L);
            }
        } catch (Exception e) {
            BdpLogger.e("TmaMapInstance", "moveCameraToLatLng " + e.getMessage());
        }
    }

    @Override
    public void setOnCameraChangeListener(BdpMap.OnCameraChangeListener onCameraChangeListener) {
        this.cameraChangeListener = onCameraChangeListener;
    }

    @Override
    public void setOnMarkerClickListener(final BdpMap.OnMarkerClickListener markerClickListener) {
        this.markerClickListener = markerClickListener;
    }

    @Override
    public void setOnInfoWindowClickListener(final BdpMap.OnInfoWindowClickListener infoWindowClickListener) {
        this.infoWindowClickListener = infoWindowClickListener;
    }

    @Override
    public void setMyLocatePointStyle(final BdpLocatePointStyle locatePointStyle) {
        MyLocationStyle myLocationStyle = createLocationStyle();
        myLocationStyle.showMyLocation(locatePointStyle.showMyLocation);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromBitmap(locatePointStyle.locationIcon));
        myLocationStyle.radiusFillColor(locatePointStyle.radiusFillColor);
        myLocationStyle.strokeColor(locatePointStyle.strokeColor);
        myLocationStyle.strokeWidth(locatePointStyle.strokeWidth);
        try {
            this.myLocationStyle = myLocationStyle;
            this.aMap.setMyLocationStyle(myLocationStyle);
        } catch (Exception e) {
            BdpLogger.e("TmaMapInstance", "setMyLocatePointStyle " + e.getMessage());
        }
    }

    @Override
    public void showLocateBluePoint(final Location location) {
        this.locationChangedListener.onLocationChanged(location);
    }

    @Override
    public boolean isMyLocationShowing() {
        return this.myLocationStyle.isMyLocationShowing();
    }

    @Override
    public boolean isLocatePointShowing() {
        boolean isLocatePointShowing = false;
        try {
            isLocatePointShowing = aMap.isMyLocationEnabled();
        } catch (Exception e) {
            BdpLogger.e("TmaMapInstance", "isLocatePointShowing " + e.getMessage());
        }
        return isLocatePointShowing;
    }

    @Override
    public void setOnMapClickListener(BdpMap.OnMapClickListener mapClickListener) {
        this.mapClickListener = mapClickListener;
    }

    @Override
    public void setOnLocationChangedListener(BdpMap.OnLocateChangeListener locateChangeListener) {
        this.locateChangeListener = locateChangeListener;
    }

    @Override
    public Point mapToScreen(BdpLatLng latLng) {
        Point point = null;
        try {
            point = aMap.getProjection().toScreenLocation(new LatLng(latLng.latitude, latLng.longitude));
        } catch (Exception e) {
            BdpLogger.e("TmaMapInstance", "mapToScreen " + e.getMessage());
        }
        return point;
    }

    @Override
    public BdpLatLng screenToMap(Point point) {
        BdpLatLng latLng = null;
        try {
            LatLng aLatLng = aMap.getProjection().fromScreenLocation(point);
            latLng = new BdpLatLng(aLatLng.latitude, aLatLng.longitude);
        } catch (Exception e) {
            BdpLogger.e("TmaMapInstance", "screenToMap " + e.getMessage());
        }
        return latLng;
    }

    @Override
    public void queryAddressNameByLatLng(BdpLatLng point, RegeocodeSearchedListener regeocodeSearchedListener) {
        this.regeocodeSearchedListener = regeocodeSearchedListener;

        // The constructor can throw a checked exception; it is rethrown unchecked, so this failure
        // reaches the caller unlike most errors here.
        try {
            this.geocodeSearch = new GeocodeSearch(this.context);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        this.geocodeSearch.setOnGeocodeSearchListener(this);
        RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(point.latitude, point.longitude), 200.0F, "autonavi");
        this.geocodeSearch.getFromLocationAsyn(query);

    }

    @Override
    public void queryLatLngByAddressName(String address, GeocoderSearchedListener geocoderSearchedListener) {
        this.geocoderSearchedListener = geocoderSearchedListener;

        try {
            this.geocodeSearch = new GeocodeSearch(this.context);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        this.geocodeSearch.setOnGeocodeSearchListener(this);
        GeocodeQuery query = new GeocodeQuery(address, "");
        this.geocodeSearch.getFromLocationNameAsyn(query);
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // let the Helios privacy hook intercept the call
        boolean shouldSkip = HeliosOptimize.shouldSkip(101329, this);
        Object[] args = {aMapLocation};
        // The non-short-circuit | makes both skip checks run; if either says skip, the hook is
        // bypassed and processing continues.
        if (!(HeliosOptimize.shouldSkip(101329, this, args) | shouldSkip)) {
            HeliosApiHook hook = new HeliosApiHook();
            ExtraInfo info = new ExtraInfo(false, "(Lcom/amap/api/location/AMapLocation;)V");
            info.setHashTokenValue(156906287);
            info.psm = 0;
            if (hook.preInvoke(101329, "com/bytedance/bdp/service/plug/maplocate/amap/map2d/TmaMapInstance",
                    "onLocationChanged", this, args, "void", info).isIntercept()) {
                return;
            }
        }
        if (DebugUtil.DEBUGLOG) {
            BdpLogger.d("TmaMapInstance", "onLocationChanged ");
        }
        if (locationChangedListener != null && aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                BdpLogger.i("TmaMapInstance", "onLocationChanged ", aMapLocation.getAddress(), " ", aMapLocation.getAoiName());
                BdpLogger.i("TmaMapInstance", "onLocationChanged", "bearing", aMapLocation.getBearing());
                if (locateChangeListener != null) {
                    locateChangeListener.onLocationChanged(aMapLocation, aMapLocation.getAddress());
                }
            }
        }
    }

    @Override
    public void onBusRouteSearched(final BusRouteResult busRouteResult, final int errorCode) {
        if (DebugUtil.DEBUGLOG) {
            BdpLogger.d("TmaMapInstance", "onBusRouteSearched ", errorCode);
        }
    }

    @Override
    public void onDriveRouteSearched(final DriveRouteResult driveRouteResult, final int errorCode) {
        if (DebugUtil.DEBUGLOG) {
            BdpLogger.d("TmaMapInstance", "onDriveRouteSearched ", errorCode);
        }
        if (driveRouteResult != null && driveRouteResult.getPaths() != null) {
            if (driveRouteResult.getPaths().size() > 0) {
                this.driveRouteResult = driveRouteResult;
                DrivePath drivePath = driveRouteResult.getPaths()
                        .get(0);
                if (drivePath == null) {
                    return;
                }
                if (routeOverlay != null) {
                    routeOverlay.removeFromMap();
                }
                routeOverlay = new DriveRouteOverlay(this.aMap, drivePath, driveRouteResult.getStartPos(), driveRouteResult.getTargetPos());
                DriveRouteOverlay overlay = routeOverlay;
                // hide the station markers
                try {
                    // The flag is set before the loop below adds station markers through
                    // addStationMarker.
                    overlay.stationMarkersVisible = false;
                    if (overlay.stationMarkers != null && overlay.stationMarkers.size() > 0) {
                        for (int i = 0; i < overlay.stationMarkers.size(); i++) {
                            ((Marker) overlay.stationMarkers.get(i)).setVisible(false);
                        }
                    }
                } catch (Throwable e) {
                    BdpLogger.printStacktrace(e);
                }
                // Traffic colouring is turned off here, before the draw branch at the end of the
                // loop is chosen.
                overlay.trafficColorEnabled = false;
                overlay.removeFromMap();
                // build the route line from the steps and draw it
                overlay.polylineOptions = null;
                overlay.polylineOptions = new PolylineOptions();
                // Single route colour; it matches the RGB of the default location-circle fill in
                // createLocationStyle (0x2a, 0x90, 0xd7 = 42, 144, 215).
                overlay.polylineOptions.color(ViewUtils.parseColor("#2a90d7"));
                overlay.polylineOptions.width(overlay.routeWidth);
                try {
                    // A missing map, a zero routeWidth or no path skips the drawing; the camera
                    // fit and completion callback below still run.
                    if (overlay.map != null && overlay.routeWidth != 0.0F && overlay.drivePath != null) {
                        overlay.pathLatLngs = new ArrayList<>();
                        overlay.tmcs = new ArrayList<>();
                        List<DriveStep> steps = overlay.drivePath.getSteps();
                        // The line runs start point, then every step's polyline points in order,
                        // then end point, so it joins the start and end markers. pathLatLngs keeps
                        // the same step points without the two ends.
                        overlay.polylineOptions.add(overlay.startPoint);
                        for (DriveStep step : steps) {
                            List<LatLonPoint> stepPoints = step.getPolyline();
                            List<TMC> stepTmcs = step.getTMCs();
                            overlay.tmcs.addAll(stepTmcs);
                            // Each step's first point anchors its station marker; a step with an
                            // empty polyline throws here, and the catch below abandons the rest of
                            // the drawing.
                            LatLonPoint firstPoint = stepPoints.get(0);
                            overlay.addStationMarker(step, new LatLng(firstPoint.getLatitude(), firstPoint.getLongitude()));
                            for (LatLonPoint stepPoint : stepPoints) {
                                overlay.polylineOptions.add(new LatLng(stepPoint.getLatitude(), stepPoint.getLongitude()));
                                overlay.pathLatLngs.add(new LatLng(stepPoint.getLatitude(), stepPoint.getLongitude()));
                            }
                        }
                        overlay.polylineOptions.add(overlay.endPoint);
                        // Any previous start and end markers are removed before new ones are
                        // added, so repeated results do not stack markers.
                        if (overlay.startMarker != null) {
                            overlay.startMarker.remove();
                            overlay.startMarker = null;
                        }
                        if (overlay.endMarker != null) {
                            overlay.endMarker.remove();
                            overlay.endMarker = null;
                        }
                        overlay.addStartAndEndMarker();
                        overlay.addThroughPointMarkers();
                        // The traffic polyline is drawn only if colouring is still on and there
                        // are TMC entries; otherwise the single-colour polyline built above is
                        // drawn. Either way the line is recorded in overlay.polylines.
                        if (overlay.trafficColorEnabled && overlay.tmcs.size() > 0) {
                            overlay.applyTrafficColors(overlay.tmcs);
                            if (overlay.trafficPolylineOptions != null) {
                                Polyline polyline = overlay.map.addPolyline(overlay.trafficPolylineOptions);
                                if (polyline != null) {
                                    overlay.polylines.add(polyline);
                                }
                            }
                        } else {
                            if (overlay.polylineOptions != null) {
                                Polyline polyline = overlay.map.addPolyline(overlay.polylineOptions);
                                if (polyline != null) {
                                    overlay.polylines.add(polyline);
                                }
                            }
                        }
                    }
                } catch (Throwable e) {
                    BdpLogger.printStacktrace(e);
                }
                // zoom the camera to the whole route
                if (overlay.startPoint != null && overlay.map != null) {
                    try {
                        LatLngBounds bounds = overlay.getLatLngBounds();
                        overlay.map.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100));
                    } catch (Throwable e) {
                        BdpLogger.printStacktrace(e);
                    }
                }
                // The listener is cleared after one call, so each searchRouteAndShowOverlay
                // notifies once. A failed search never calls it and leaves it set for the next
                // result.
                if (searchRouteCompleteListener != null) {
                    searchRouteCompleteListener.onSearchRouteComplete();
                    searchRouteCompleteListener = null;
                }
            }
        }
    }

    @Override
    public void onRideRouteSearched(final RideRouteResult rideRouteResult, final int errorCode) {
        if (DebugUtil.DEBUGLOG) {
            BdpLogger.d("TmaMapInstance", "onRideRouteSearched ", errorCode);
        }
    }

    @Override
    public void onWalkRouteSearched(final WalkRouteResult walkRouteResult, final int errorCode) {
        if (DebugUtil.DEBUGLOG) {
            BdpLogger.d("TmaMapInstance", "onWalkRouteSearched ", errorCode);
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int errorCode) {
        if (DebugUtil.DEBUGLOG) {
            BdpLogger.d("TmaMapInstance", "onGeocodeSearched ", errorCode);
        }
        if (geocodeResult != null && geocodeResult.getGeocodeAddressList() != null &&
                geocodeResult.getGeocodeAddressList().size() > 0) {
            double latitude =
                    geocodeResult.getGeocodeAddressList().get(0).getLatLonPoint().getLatitude();
            double longitude =
                    geocodeResult.getGeocodeAddressList().get(0).getLatLonPoint().getLongitude();
            if (geocoderSearchedListener != null) {
                geocoderSearchedListener.onGeocoderSearchedListener(true, new BdpLatLng(latitude, longitude));
            }
        } else if (geocoderSearchedListener != null) {
            geocoderSearchedListener.onGeocoderSearchedListener(false, new BdpLatLng(0, 0));
        }
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int errorCode) {
        if (DebugUtil.DEBUGLOG) {
            BdpLogger.d("TmaMapInstance", "onRegeocodeSearched ", errorCode);
        }
        if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null) {
            if (regeocodeSearchedListener != null) {
                regeocodeSearchedListener.onRegeocodeSearchedListener(true, regeocodeResult.getRegeocodeAddress().getFormatAddress(),
                        regeocodeResult.getRegeocodeAddress().getStreetNumber().getStreet());
            }
        } else if (regeocodeSearchedListener != null) {
            regeocodeSearchedListener.onRegeocodeSearchedListener(false, "", "");
        }
    }

    @Override
    public void searchRouteAndShowOverlay(BdpLatLng start, BdpLatLng end, SearchRouteCompleteListener searchRouteCompleteListener) {
        this.searchRouteCompleteListener = searchRouteCompleteListener;

        LatLonPoint fromPoint = new LatLonPoint(start.latitude, start.longitude);
        LatLonPoint toPoint = new LatLonPoint(end.latitude, end.longitude);
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(fromPoint, toPoint);
        RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, 0, null, null, "");
        routeSearch.calculateDriveRouteAsyn(query);
    }

    @Override
    public void removeRouteOverlay() {
        if (this.routeOverlay != null) {
            this.routeOverlay.removeFromMap();
            this.routeOverlay = null;
        }
        this.driveRouteResult = null;
    }

    @Override
    public boolean isRouteOverlayShowing() {
        return this.routeOverlay != null;
    }


    @Override
    public void includePoints(List points, int marginPaddingTop, int marginPaddingLeft, int marginPaddingBottom,
                              int marginPaddingRight) {
        if (points == null) {
            return;
        }
        LatLngBounds.Builder builder = LatLngBounds.builder();
        for (int i = 0; i < points.size(); i++) {
            BdpLatLng latLng = (BdpLatLng) points.get(i);
            builder.include(new LatLng(latLng.latitude, latLng.longitude));
        }
        CameraUpdate CameraUpdate =
                CameraUpdateFactory.newLatLngBounds(builder.build(), marginPaddingBottom);
        try {
            aMap.moveCamera(CameraUpdate);
        } catch (Exception e) {
            BdpLogger.e("TmaMapInstance", "includePoints " + e.getMessage());
        }
    }

    @Override
    public View createMapView(final Context context) {
        this.mapView = new MapView(context);
        this.context = context;
        {
            try {
                if (this.aMap == null) {
                    this.aMap = this.mapView.getMap();
                    Application application = BdpManager.getInst().getService(
                            BdpContextService.class).getHostApplication();
                    // The adapter gets the host Application from BdpContextService rather than the
                    // view's context.
                    infoWindowAdapter = new MarkerInfoWindowAdapter(application);
                    this.aMap.setInfoWindowAdapter(infoWindowAdapter);
                    this.aMap.setOnMarkerClickListener(new MarkerClickListenerImpl(this));
                    this.aMap.setOnMapClickListener(new MapClickListenerImpl(this));
                    this.aMap.setOnInfoWindowClickListener(new InfoWindowClickListenerImpl(this));
                    this.aMap.setOnCameraChangeListener(cameraChangeAdapter);

                    // The location source is set before the location layer is enabled, so the
                    // activate triggered by enabling reaches this object.
                    this.aMap.setLocationSource(this);
                    this.aMap.setMyLocationEnabled(true);
                    this.myLocationStyle = createLocationStyle();
                    this.aMap.setMyLocationStyle(myLocationStyle);
                    UiSettings uiSettings = this.aMap.getUiSettings();
                    uiSettings.setMyLocationButtonEnabled(false);
                    uiSettings.setZoomControlsEnabled(false);
                    uiSettings.setScaleControlsEnabled(true);
                }
                this.routeSearch = new RouteSearch(this.context);
                this.routeSearch.setRouteSearchListener(this);
            } catch (Exception e) {
                BdpLogger.e("TmaMapInstance", "initMap " + e.getMessage());
            }
            // routeSearch is built again outside the first try. This second construction is the
            // one kept, and its failure propagates as a RuntimeException instead of being logged.
            try {
                this.routeSearch = new RouteSearch(this.context);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            this.routeSearch.setRouteSearchListener(this);
        }
        return this.mapView;
    }

    private MyLocationStyle createLocationStyle() {
        // Default blue-point style, refreshed every 1000 ms with a bundled icon. The stroke is
        // fully transparent (alpha 0), and the accuracy circle fill has alpha 10 of 255, so it is
        // faint. The location type value 6 is passed as given.
        MyLocationStyle MyLocationStyle = new MyLocationStyle();
        MyLocationStyle.interval(1000L); //设置连续定位模式下的定位间隔，单位为毫秒。
        MyLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.atomalpha_icon_map_positioned));
        MyLocationStyle.myLocationType(6);
        MyLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));// 设置圆形的边框颜色
        MyLocationStyle.strokeWidth(1.0F);
        MyLocationStyle.radiusFillColor(Color.argb(10, 42, 144, 215));
        MyLocationStyle.showMyLocation(true); // 设置是否显示定位小蓝点
        return MyLocationStyle;
    }

}

/*
 * Draws a fixed transit map onto a Maps SDK GoogleMap from coordinates written into the code.
 * drawMarkers turns 474 hard-coded points into Marker objects for the map it is handed and keeps
 * their handles. drawRoute adds 33 colored polylines each time it runs. RemoveMarkers and
 * showMarkers flip the visibility of the stored markers without rebuilding them. Marker state
 * lives in static fields shared by every caller: the map the markers were built for, the point
 * list that acts as a build guard, and the handle list. Line colors come from getRouteColor, which
 * resolves a string key through Route.Subway.fromName and groups the resulting constants into nine
 * colors, with black for the rest.
 */
package com.braleno.nytransit;

import android.graphics.Color;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.braleno.main.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Has only static members, so every caller shares the same marker state. The mutable statics are
 * read and written without any locking. GoogleMap, Marker and Polyline calls belong on the main
 * thread in the Maps SDK, so keeping all calls into this class on that thread also keeps the
 * shared fields consistent. The static fields keep the last GoogleMap and its markers reachable
 * for as long as the class stays loaded, until drawMarkers is handed another map and the fields
 * are overwritten.
 */
public class Subway
{
    /**
     * The guard in drawMarkers, set when it builds markers. A non-null value, on the map in
     * markersmap, means "do not build markers, only make the stored ones visible again".
     */
    private static List<LatLng> stationcoordinates = null;
    /**
     * The map instance whose markers stationmarkers holds. drawMarkers compares it with ==, so two
     * distinct GoogleMap objects never count as the same map even if they show the same area. It
     * starts null. It is written only on the build path, before the markers are added, and is
     * never reset, so it keeps pointing at the last map that markers were built for.
     */
    private static GoogleMap markersmap = null;
    /**
     * Holds the Markers that addMarkers has created on markersmap, in creation order. 500 is only
     * the starting capacity, not a limit; one pass adds 474 markers. The list is cleared when
     * markers are built for another map.
     */
    private static List<Marker> stationmarkers = new ArrayList<Marker>(500);

    /**
     * Created once, when the class is initialized, and reused as the icon of every marker
     * addMarkers creates. Because it is a static initializer, any exception thrown by
     * BitmapDescriptorFactory here surfaces as ExceptionInInitializerError on the first use of any
     * Subway member, including drawRoute, which never touches the icon. Later uses then fail with
     * NoClassDefFoundError. The first call into this class therefore has to come at a point where
     * the factory can already build descriptors.
     */
    private static final BitmapDescriptor markericon = BitmapDescriptorFactory.fromResource(R.drawable.droppin);

    /**
     * Puts station markers on the given map. With stationcoordinates set for this map, it only
     * re-shows the markers already stored. Otherwise it creates one marker for each of the 474
     * hard-coded points and stores them in place of any earlier map's. googleMap must be non-null
     * on the create path, because addMarker is called on it. On the re-show path it is never
     * dereferenced.
     */
    public static void drawMarkers(GoogleMap googleMap)
    {
        // A new map, such as the one made when the screen is re-created, gets its own markers.
        if (stationcoordinates != null && markersmap == googleMap)
            showMarkers(googleMap);

        else
        {
            // Kept in stationcoordinates once the markers are built. The 500 capacity covers the
            // 474 points below. Marker order follows list order, but nothing here depends on that
            // order.
            List<LatLng> platformpoints = new ArrayList<LatLng>(500);

            // This first block of 37 points repeats the first 37 vertices of route1 in drawRoute,
            // in the same order, from 40.889248, -73.898583 to 40.707513, -74.013783. Nothing
            // links this marker list to the polylines, so moving a point here leaves the line
            // where it was, and the reverse. LatLng clamps latitude to -90..90 and normalizes
            // longitude into -180..180. Every value in this list is already inside those ranges,
            // so each marker sits exactly at the literal written.
            platformpoints.add(new LatLng(40.889248, -73.898583));
            platformpoints.add(new LatLng(40.884667, -73.90087));
            platformpoints.add(new LatLng(40.878856, -73.904834));
            platformpoints.add(new LatLng(40.874561, -73.909831));
            platformpoints.add(new LatLng(40.869444, -73.915279));
            platformpoints.add(new LatLng(40.864621, -73.918822));
            platformpoints.add(new LatLng(40.860531, -73.925536));
            platformpoints.add(new LatLng(40.855225, -73.929412));
            platformpoints.add(new LatLng(40.849505, -73.933596));
            platformpoints.add(new LatLng(40.840556, -73.940133));
            platformpoints.add(new LatLng(40.834041, -73.94489));
            platformpoints.add(new LatLng(40.826551, -73.95036));
            platformpoints.add(new LatLng(40.822008, -73.953676));
            platformpoints.add(new LatLng(40.815581, -73.958372));
            platformpoints.add(new LatLng(40.807722, -73.96411));
            platformpoints.add(new LatLng(40.803967, -73.966847));
            platformpoints.add(new LatLng(40.799446, -73.968379));
            platformpoints.add(new LatLng(40.793919, -73.972323));
            platformpoints.add(new LatLng(40.788644, -73.976218));
            platformpoints.add(new LatLng(40.783934, -73.979917));
            platformpoints.add(new LatLng(40.778453, -73.98197));
            platformpoints.add(new LatLng(40.77344, -73.982209));
            platformpoints.add(new LatLng(40.768247, -73.981929));
            platformpoints.add(new LatLng(40.761728, -73.983849));
            platformpoints.add(new LatLng(40.75529, -73.987495));
            platformpoints.add(new LatLng(40.750373, -73.991057));
            platformpoints.add(new LatLng(40.747215, -73.993365));
            platformpoints.add(new LatLng(40.744081, -73.995657));
            platformpoints.add(new LatLng(40.74104, -73.997871));
            platformpoints.add(new LatLng(40.737826, -74.000201));
            platformpoints.add(new LatLng(40.733422, -74.002906));
            platformpoints.add(new LatLng(40.728251, -74.005367));
            platformpoints.add(new LatLng(40.722854, -74.006277));
            platformpoints.add(new LatLng(40.719318, -74.006886));
            platformpoints.add(new LatLng(40.715478, -74.009266));
            platformpoints.add(new LatLng(40.711835, -74.012188));
            platformpoints.add(new LatLng(40.707513, -74.013783));
            // 40.701411, -74.013205 is not a vertex of route1, which ends at 40.702068,
            // -74.013664. This marker therefore sits a short way south of where that drawn line
            // stops, not on it.
            platformpoints.add(new LatLng(40.701411, -74.013205));
            // These 24 points follow route2 from its first vertex, 40.903125, -73.85062, to
            // 40.799075, -73.951822, which is also one of its vertices. Most are exact route2
            // vertices. A few only sit next to one: 40.883895, -73.862633 lies beside route2's
            // 40.883823, -73.862673, under 10 metres away. A marker can therefore be slightly off
            // its line.
            platformpoints.add(new LatLng(40.903125, -73.85062));
            platformpoints.add(new LatLng(40.898379, -73.854376));
            platformpoints.add(new LatLng(40.893193, -73.857473));
            platformpoints.add(new LatLng(40.888022, -73.860341));
            platformpoints.add(new LatLng(40.883895, -73.862633));
            platformpoints.add(new LatLng(40.87785, -73.866256));
            platformpoints.add(new LatLng(40.871356, -73.867164));
            platformpoints.add(new LatLng(40.865462, -73.867352));
            platformpoints.add(new LatLng(40.857192, -73.867615));
            platformpoints.add(new LatLng(40.848828, -73.868457));
            platformpoints.add(new LatLng(40.841894, -73.873488));
            platformpoints.add(new LatLng(40.840295, -73.880049));
            platformpoints.add(new LatLng(40.837288, -73.887734));
            platformpoints.add(new LatLng(40.829993, -73.891865));
            platformpoints.add(new LatLng(40.824073, -73.893064));
            platformpoints.add(new LatLng(40.822181, -73.896736));
            platformpoints.add(new LatLng(40.819585, -73.90177));
            platformpoints.add(new LatLng(40.81649, -73.907807));
            platformpoints.add(new LatLng(40.816109, -73.917757));
            platformpoints.add(new LatLng(40.81841, -73.926718));
            platformpoints.add(new LatLng(40.814229, -73.94077));
            platformpoints.add(new LatLng(40.807754, -73.945495));
            platformpoints.add(new LatLng(40.802098, -73.949625));
            platformpoints.add(new LatLng(40.799075, -73.951822));
            // These 19 points are route3 vertices, from 40.713051, -74.008811 to route3's last
            // vertex, 40.632836, -73.947642. route3 itself starts one vertex earlier, at
            // 40.715478, -74.009266. That is a route1 vertex already marked in the first block, so
            // the junction gets one marker, not two.
            platformpoints.add(new LatLng(40.713051, -74.008811));
            platformpoints.add(new LatLng(40.709416, -74.006571));
            platformpoints.add(new LatLng(40.706821, -74.0091));
            platformpoints.add(new LatLng(40.697466, -73.993086));
            platformpoints.add(new LatLng(40.693219, -73.989998));
            platformpoints.add(new LatLng(40.690545, -73.985065));
            platformpoints.add(new LatLng(40.688246, -73.980492));
            platformpoints.add(new LatLng(40.684359, -73.977666));
            platformpoints.add(new LatLng(40.680829, -73.975098));
            platformpoints.add(new LatLng(40.675235, -73.971046));
            platformpoints.add(new LatLng(40.671987, -73.964375));
            platformpoints.add(new LatLng(40.670682, -73.958131));
            platformpoints.add(new LatLng(40.667883, -73.950683));
            platformpoints.add(new LatLng(40.662742, -73.95085));
            platformpoints.add(new LatLng(40.656652, -73.9502));
            platformpoints.add(new LatLng(40.650843, -73.949575));
            platformpoints.add(new LatLng(40.645098, -73.948959));
            platformpoints.add(new LatLng(40.639967, -73.948411));
            platformpoints.add(new LatLng(40.632836, -73.947642));
            // These 10 points are route3a's vertices after its first. route3a begins at 40.670682,
            // -73.958131. route3 also lists that point, and the previous block already marks it,
            // so the fork gets a single marker.
            platformpoints.add(new LatLng(40.669847, -73.950466));
            platformpoints.add(new LatLng(40.669399, -73.942161));
            platformpoints.add(new LatLng(40.668897, -73.932942));
            platformpoints.add(new LatLng(40.664717, -73.92261));
            platformpoints.add(new LatLng(40.661453, -73.916327));
            platformpoints.add(new LatLng(40.662549, -73.908946));
            platformpoints.add(new LatLng(40.663515, -73.902447));
            platformpoints.add(new LatLng(40.664635, -73.894895));
            platformpoints.add(new LatLng(40.665449, -73.889395));
            platformpoints.add(new LatLng(40.666235, -73.884079));
            // These are the two route3b points not shared with another line. 40.82388, -73.93647
            // is its first vertex and 40.820421, -73.936245 its second-to-last. Its last vertex,
            // 40.814229, -73.94077, is also a route2 vertex and is marked in the route2 block.
            platformpoints.add(new LatLng(40.82388, -73.93647));
            platformpoints.add(new LatLng(40.820421, -73.936245));
            // These 14 points are each an exact vertex of route4, from its first, 40.886037,
            // -73.878751, to 40.813224, -73.929849. route4's final vertex, 40.804138, -73.937594,
            // is marked in the route6x block, where that line passes the same coordinate.
            platformpoints.add(new LatLng(40.886037, -73.878751));
            platformpoints.add(new LatLng(40.87975, -73.884655));
            platformpoints.add(new LatLng(40.873412, -73.890064));
            platformpoints.add(new LatLng(40.86776, -73.897174));
            platformpoints.add(new LatLng(40.862803, -73.901034));
            platformpoints.add(new LatLng(40.858407, -73.903879));
            platformpoints.add(new LatLng(40.853453, -73.907684));
            platformpoints.add(new LatLng(40.84848, -73.911794));
            platformpoints.add(new LatLng(40.844434, -73.914685));
            platformpoints.add(new LatLng(40.840075, -73.917791));
            platformpoints.add(new LatLng(40.835537, -73.9214));
            platformpoints.add(new LatLng(40.827994, -73.925831));
            platformpoints.add(new LatLng(40.818375, -73.927351));
            platformpoints.add(new LatLng(40.813224, -73.929849));
            // This block holds three consecutive route5 vertices, 40.710368, 40.707557 and
            // 40.704817, then 40.692404, -73.990151 further along. route5's first vertex is
            // route6x's last, which is marked in that block. Its later vertices are route3 and
            // route3a points shifted slightly north, and the originals already have markers.
            platformpoints.add(new LatLng(40.710368, -74.009509));
            platformpoints.add(new LatLng(40.707557, -74.011862));
            platformpoints.add(new LatLng(40.704817, -74.014065));
            platformpoints.add(new LatLng(40.692404, -73.990151));
            // These are five vertices of route5b, from its first, 40.8883, -73.830834, to
            // 40.854364, -73.860495. Its remaining six vertices, which lead to 40.846158,
            // -73.869841, have no markers.
            platformpoints.add(new LatLng(40.8883, -73.830834));
            platformpoints.add(new LatLng(40.878663, -73.838591));
            platformpoints.add(new LatLng(40.869526, -73.846384));
            platformpoints.add(new LatLng(40.858985, -73.855359));
            platformpoints.add(new LatLng(40.854364, -73.860495));
            // These 38 points are each an exact vertex of route6x, from its first, 40.852462,
            // -73.828121, to its last, 40.713065, -74.004131. That last coordinate is also
            // route5's first vertex, so one marker serves both line ends.
            platformpoints.add(new LatLng(40.852462, -73.828121));
            platformpoints.add(new LatLng(40.84681, -73.832569));
            platformpoints.add(new LatLng(40.843863, -73.836322));
            platformpoints.add(new LatLng(40.839892, -73.842952));
            platformpoints.add(new LatLng(40.836488, -73.847036));
            platformpoints.add(new LatLng(40.834255, -73.851222));
            platformpoints.add(new LatLng(40.833226, -73.860816));
            platformpoints.add(new LatLng(40.831509, -73.867618));
            platformpoints.add(new LatLng(40.829521, -73.874516));
            platformpoints.add(new LatLng(40.828584, -73.879159));
            platformpoints.add(new LatLng(40.826525, -73.886283));
            platformpoints.add(new LatLng(40.820948, -73.890549));
            platformpoints.add(new LatLng(40.816104, -73.896435));
            platformpoints.add(new LatLng(40.812118, -73.904098));
            platformpoints.add(new LatLng(40.808719, -73.907657));
            platformpoints.add(new LatLng(40.805368, -73.914042));
            platformpoints.add(new LatLng(40.807566, -73.91924));
            platformpoints.add(new LatLng(40.810476, -73.926138));
            platformpoints.add(new LatLng(40.804138, -73.937594));
            platformpoints.add(new LatLng(40.798629, -73.941617));
            platformpoints.add(new LatLng(40.79502, -73.94425));
            platformpoints.add(new LatLng(40.7906, -73.947478));
            platformpoints.add(new LatLng(40.785672, -73.95107));
            platformpoints.add(new LatLng(40.779492, -73.955589));
            platformpoints.add(new LatLng(40.77362, -73.959874));
            platformpoints.add(new LatLng(40.768141, -73.96387));
            platformpoints.add(new LatLng(40.762526, -73.967967));
            platformpoints.add(new LatLng(40.757107, -73.97192));
            platformpoints.add(new LatLng(40.751776, -73.976848));
            platformpoints.add(new LatLng(40.746081, -73.982076));
            platformpoints.add(new LatLng(40.74307, -73.984264));
            platformpoints.add(new LatLng(40.739864, -73.986599));
            platformpoints.add(new LatLng(40.734673, -73.989951));
            platformpoints.add(new LatLng(40.730054, -73.99107));
            platformpoints.add(new LatLng(40.725915, -73.994659));
            platformpoints.add(new LatLng(40.722301, -73.997141));
            platformpoints.add(new LatLng(40.718803, -74.000193));
            platformpoints.add(new LatLng(40.713065, -74.004131));
            // These 22 points run along route7 from its first vertex, 40.7596, -73.83003. The
            // final one, 40.755882, -74.00191, differs from route7's last vertex, 40.755884,
            // -74.001914, by well under a metre.
            platformpoints.add(new LatLng(40.7596, -73.83003));
            platformpoints.add(new LatLng(40.754622, -73.845625));
            platformpoints.add(new LatLng(40.75173, -73.855334));
            platformpoints.add(new LatLng(40.749865, -73.8627));
            platformpoints.add(new LatLng(40.749145, -73.869527));
            platformpoints.add(new LatLng(40.748408, -73.876613));
            platformpoints.add(new LatLng(40.747659, -73.883697));
            platformpoints.add(new LatLng(40.746848, -73.891394));
            platformpoints.add(new LatLng(40.746325, -73.896403));
            platformpoints.add(new LatLng(40.74563, -73.902984));
            platformpoints.add(new LatLng(40.744149, -73.912549));
            platformpoints.add(new LatLng(40.743132, -73.918435));
            platformpoints.add(new LatLng(40.743781, -73.924016));
            platformpoints.add(new LatLng(40.744587, -73.930997));
            // 40.750582, -73.940202 is entered again near the end of the list, in the routeN2
            // block. addMarkers therefore creates two markers at this exact spot. Nothing in
            // drawMarkers removes duplicates, and both handles go into stationmarkers, so the pair
            // is always hidden and shown together.
            platformpoints.add(new LatLng(40.750582, -73.940202));
            platformpoints.add(new LatLng(40.747023, -73.945264));
            platformpoints.add(new LatLng(40.742216, -73.948916));
            platformpoints.add(new LatLng(40.742626, -73.953581));
            platformpoints.add(new LatLng(40.751431, -73.976041));
            platformpoints.add(new LatLng(40.753821, -73.981963));
            platformpoints.add(new LatLng(40.755477, -73.987691));
            platformpoints.add(new LatLng(40.755882, -74.00191));
            // These 52 points run along routeA, from its first vertex, 40.868072, -73.919899, to
            // its last, 40.685951, -73.825798. routeA also carries many bend vertices between
            // these points, and only the ones listed here get markers.
            platformpoints.add(new LatLng(40.868072, -73.919899));
            platformpoints.add(new LatLng(40.865491, -73.927271));
            platformpoints.add(new LatLng(40.859022, -73.93418));
            platformpoints.add(new LatLng(40.851695, -73.937969));
            platformpoints.add(new LatLng(40.847391, -73.939704));
            platformpoints.add(new LatLng(40.840719, -73.939561));
            platformpoints.add(new LatLng(40.836013, -73.939892));
            platformpoints.add(new LatLng(40.830518, -73.941514));
            // This coordinate, 40.824783, -73.944216, appears again in the routeD block, so two
            // markers stack here. routeD itself passes 40.824783, -73.943941 instead. That is
            // 0.000275 degrees of longitude further east, about 23 metres at this latitude, which
            // is the offset routeD keeps beside routeA on this stretch.
            platformpoints.add(new LatLng(40.824783, -73.944216));
            platformpoints.add(new LatLng(40.817894, -73.947649));
            platformpoints.add(new LatLng(40.811109, -73.952343));
            platformpoints.add(new LatLng(40.805085, -73.954882));
            platformpoints.add(new LatLng(40.800603, -73.958161));
            platformpoints.add(new LatLng(40.796092, -73.961454));
            platformpoints.add(new LatLng(40.791642, -73.964696));
            platformpoints.add(new LatLng(40.785868, -73.968916));
            platformpoints.add(new LatLng(40.781433, -73.972143));
            platformpoints.add(new LatLng(40.775594, -73.97641));
            platformpoints.add(new LatLng(40.768296, -73.981736));
            platformpoints.add(new LatLng(40.762456, -73.985984));
            platformpoints.add(new LatLng(40.757308, -73.989735));
            platformpoints.add(new LatLng(40.752287, -73.993391));
            platformpoints.add(new LatLng(40.745906, -73.998041));
            platformpoints.add(new LatLng(40.740893, -74.00169));
            // This coordinate, 40.732338, -74.000495, appears again in the routeD block below.
            // Both routeA and routeD pass exactly through it, and addMarkers makes one marker per
            // entry, so two markers overlap here.
            platformpoints.add(new LatLng(40.732338, -74.000495));
            platformpoints.add(new LatLng(40.726227, -74.003739));
            platformpoints.add(new LatLng(40.720824, -74.005229));
            platformpoints.add(new LatLng(40.714111, -74.008585));
            platformpoints.add(new LatLng(40.710197, -74.007691));
            platformpoints.add(new LatLng(40.699337, -73.990531));
            platformpoints.add(new LatLng(40.692338, -73.987342));
            platformpoints.add(new LatLng(40.688484, -73.985001));
            platformpoints.add(new LatLng(40.686113, -73.973946));
            platformpoints.add(new LatLng(40.683263, -73.965838));
            platformpoints.add(new LatLng(40.68138, -73.956848));
            platformpoints.add(new LatLng(40.680438, -73.950426));
            platformpoints.add(new LatLng(40.679921, -73.940858));
            platformpoints.add(new LatLng(40.679364, -73.930729));
            platformpoints.add(new LatLng(40.678822, -73.920786));
            platformpoints.add(new LatLng(40.67834, -73.911946));
            platformpoints.add(new LatLng(40.678334, -73.905316));
            platformpoints.add(new LatLng(40.674542, -73.896548));
            platformpoints.add(new LatLng(40.67271, -73.890358));
            platformpoints.add(new LatLng(40.67413, -73.88075));
            platformpoints.add(new LatLng(40.675377, -73.872106));
            platformpoints.add(new LatLng(40.677044, -73.86505));
            platformpoints.add(new LatLng(40.679371, -73.858992));
            platformpoints.add(new LatLng(40.679843, -73.85147));
            platformpoints.add(new LatLng(40.680429, -73.843853));
            platformpoints.add(new LatLng(40.681711, -73.837683));
            platformpoints.add(new LatLng(40.684331, -73.832163));
            platformpoints.add(new LatLng(40.685951, -73.825798));
            // These are nine routeJ vertices, from 40.668234, -73.834058 to its last, 40.603995,
            // -73.755405. routeJ's first vertex, 40.680429, -73.843853, is a routeA vertex that
            // the routeA block already marks.
            platformpoints.add(new LatLng(40.668234, -73.834058));
            platformpoints.add(new LatLng(40.660476, -73.830301));
            platformpoints.add(new LatLng(40.608382, -73.815925));
            platformpoints.add(new LatLng(40.590927, -73.796924));
            platformpoints.add(new LatLng(40.592374, -73.788522));
            platformpoints.add(new LatLng(40.592943, -73.776013));
            platformpoints.add(new LatLng(40.595398, -73.768175));
            platformpoints.add(new LatLng(40.600066, -73.761353));
            platformpoints.add(new LatLng(40.603995, -73.755405));
            // These are the last four vertices of routeL, ending at 40.580903, -73.835592. routeL
            // starts at 40.608382, -73.815925, which the previous block marks, so its fork point
            // is not marked twice.
            platformpoints.add(new LatLng(40.588034, -73.813641));
            platformpoints.add(new LatLng(40.585307, -73.820558));
            platformpoints.add(new LatLng(40.583209, -73.827559));
            platformpoints.add(new LatLng(40.580903, -73.835592));
            // These are four routeF vertices, from 40.754203, -73.942836 to 40.763972, -73.97745.
            // The start of routeF is marked further down, after the routeHs point. One line's
            // markers can be spread over separate blocks, because order in this list changes only
            // the order of creation.
            platformpoints.add(new LatLng(40.754203, -73.942836));
            platformpoints.add(new LatLng(40.759145, -73.95326));
            platformpoints.add(new LatLng(40.764629, -73.966113));
            platformpoints.add(new LatLng(40.763972, -73.97745));
            // These 12 vertices come from the southern part of routeD, from 40.646292, -73.994324
            // to routeD's last vertex, 40.588841, -73.983765. They are listed before the northern
            // part that follows.
            platformpoints.add(new LatLng(40.646292, -73.994324));
            platformpoints.add(new LatLng(40.640914, -73.994304));
            platformpoints.add(new LatLng(40.63626, -73.994791));
            platformpoints.add(new LatLng(40.631435, -73.995476));
            platformpoints.add(new LatLng(40.626472, -73.996895));
            platformpoints.add(new LatLng(40.619589, -73.998864));
            platformpoints.add(new LatLng(40.613501, -74.00061));
            platformpoints.add(new LatLng(40.607954, -74.001736));
            platformpoints.add(new LatLng(40.604556, -73.998168));
            platformpoints.add(new LatLng(40.601875, -73.993728));
            platformpoints.add(new LatLng(40.597704, -73.986829));
            platformpoints.add(new LatLng(40.588841, -73.983765));
            // These 21 points cover the northern part of routeD, starting at its first vertex,
            // 40.874811, -73.878855. All but one are exact routeD vertices. The exception repeats
            // a routeA coordinate and is the entry after 40.830135, -73.938209.
            platformpoints.add(new LatLng(40.874811, -73.878855));
            platformpoints.add(new LatLng(40.873244, -73.887138));
            platformpoints.add(new LatLng(40.866978, -73.893509));
            platformpoints.add(new LatLng(40.861296, -73.897749));
            platformpoints.add(new LatLng(40.856093, -73.900741));
            platformpoints.add(new LatLng(40.85041, -73.905227));
            platformpoints.add(new LatLng(40.8459, -73.910136));
            platformpoints.add(new LatLng(40.839306, -73.9134));
            platformpoints.add(new LatLng(40.833771, -73.91844));
            platformpoints.add(new LatLng(40.827905, -73.925651));
            platformpoints.add(new LatLng(40.830135, -73.938209));
            // This repeats the routeA coordinate marked earlier, not routeD's own nearby vertex,
            // so a second marker lands on the same point.
            platformpoints.add(new LatLng(40.824783, -73.944216));
            platformpoints.add(new LatLng(40.762862, -73.981637));
            platformpoints.add(new LatLng(40.758663, -73.981329));
            platformpoints.add(new LatLng(40.754222, -73.984569));
            platformpoints.add(new LatLng(40.749719, -73.987823));
            platformpoints.add(new LatLng(40.742878, -73.992821));
            platformpoints.add(new LatLng(40.738228, -73.996209));
            // This repeats 40.732338, -74.000495 from the routeA block, so the two markers
            // overlap.
            platformpoints.add(new LatLng(40.732338, -74.000495));
            platformpoints.add(new LatLng(40.725297, -73.996204));
            platformpoints.add(new LatLng(40.718267, -73.993753));
            // These 15 points are routeB vertices, from 40.68446, -73.97689 to its last,
            // 40.577621, -73.961376. routeQ2 runs beside this stretch shifted 0.00015 degrees of
            // latitude south, about 17 metres. These markers therefore sit on routeB, not on
            // routeQ2.
            platformpoints.add(new LatLng(40.68446, -73.97689));
            platformpoints.add(new LatLng(40.67705, -73.972367));
            platformpoints.add(new LatLng(40.661614, -73.962246));
            platformpoints.add(new LatLng(40.655292, -73.961495));
            platformpoints.add(new LatLng(40.650527, -73.962982));
            platformpoints.add(new LatLng(40.644031, -73.964492));
            platformpoints.add(new LatLng(40.640927, -73.963891));
            platformpoints.add(new LatLng(40.635082, -73.962793));
            platformpoints.add(new LatLng(40.62927, -73.961639));
            platformpoints.add(new LatLng(40.625039, -73.960803));
            platformpoints.add(new LatLng(40.617618, -73.959399));
            platformpoints.add(new LatLng(40.60867, -73.957734));
            platformpoints.add(new LatLng(40.5993, -73.955929));
            platformpoints.add(new LatLng(40.595246, -73.955161));
            platformpoints.add(new LatLng(40.586896, -73.954155));
            // This is routeB's last vertex, followed by the last three vertices of routeQ2, which
            // also passes it. 40.577422, -73.981233 is also the final vertex of routeM and
            // routeN1, so one marker serves all three line ends.
            platformpoints.add(new LatLng(40.577621, -73.961376));
            platformpoints.add(new LatLng(40.576312, -73.968501));
            platformpoints.add(new LatLng(40.576127, -73.975939));
            platformpoints.add(new LatLng(40.577422, -73.981233));
            // This single point, 40.712582, -74.009781, is routeHs's second and last vertex. Its
            // other end, 40.720824, -74.005229, is a routeA vertex that the routeA block marks.
            platformpoints.add(new LatLng(40.712582, -74.009781));
            // These are the first seven vertices of routeF, from 40.712646, -73.783817 to
            // 40.718331, -73.837324. routeF's next vertex, 40.721691, -73.844521, is the first
            // entry of a later block.
            platformpoints.add(new LatLng(40.712646, -73.783817));
            platformpoints.add(new LatLng(40.71047, -73.793604));
            platformpoints.add(new LatLng(40.707564, -73.803326));
            platformpoints.add(new LatLng(40.70546, -73.810708));
            platformpoints.add(new LatLng(40.709179, -73.820574));
            platformpoints.add(new LatLng(40.714441, -73.831008));
            platformpoints.add(new LatLng(40.718331, -73.837324));
            // 40.747846, -73.946 is a routeM3 vertex. The next two, 40.757552, -73.969055 and
            // 40.760167, -73.975224, are routeEH vertices. routeM3 passes close by them at
            // 40.757702, -73.969055 and 40.760217, -73.975224.
            platformpoints.add(new LatLng(40.747846, -73.946));
            platformpoints.add(new LatLng(40.757552, -73.969055));
            platformpoints.add(new LatLng(40.760167, -73.975224));
            // These 22 points run along routeM, the polyline colored with key "F", from 40.723402,
            // -73.989938 to 40.581011, -73.974574. All are routeM vertices except 40.701397,
            // -73.986751. That point lies in latitude between routeM's vertices 40.70444 and
            // 40.699743 without being one of them.
            platformpoints.add(new LatLng(40.723402, -73.989938));
            platformpoints.add(new LatLng(40.718611, -73.988114));
            platformpoints.add(new LatLng(40.713715, -73.990173));
            platformpoints.add(new LatLng(40.701397, -73.986751));
            platformpoints.add(new LatLng(40.686145, -73.990862));
            platformpoints.add(new LatLng(40.680303, -73.995048));
            platformpoints.add(new LatLng(40.67358, -73.995959));
            platformpoints.add(new LatLng(40.670272, -73.989779));
            platformpoints.add(new LatLng(40.666271, -73.980305));
            platformpoints.add(new LatLng(40.660365, -73.979493));
            platformpoints.add(new LatLng(40.650782, -73.975776));
            platformpoints.add(new LatLng(40.644041, -73.979678));
            platformpoints.add(new LatLng(40.636119, -73.978172));
            platformpoints.add(new LatLng(40.629755, -73.976971));
            platformpoints.add(new LatLng(40.625322, -73.976127));
            platformpoints.add(new LatLng(40.620769, -73.975264));
            platformpoints.add(new LatLng(40.61514, -73.974197));
            platformpoints.add(new LatLng(40.608944, -73.973022));
            platformpoints.add(new LatLng(40.603217, -73.972361));
            platformpoints.add(new LatLng(40.596063, -73.973357));
            platformpoints.add(new LatLng(40.58962, -73.97425));
            platformpoints.add(new LatLng(40.581011, -73.974574));
            // These are the first three points of routeEH: 40.702147, -73.801109, then 40.700486,
            // -73.807969, then 40.702566, -73.816859. The curve between the last two has no
            // markers.
            platformpoints.add(new LatLng(40.702147, -73.801109));
            platformpoints.add(new LatLng(40.700486, -73.807969));
            platformpoints.add(new LatLng(40.702566, -73.816859));
            // These 13 points run along routeM3, from its first vertex, 40.721691, -73.844521
            // (which routeF also lists), to 40.748973, -73.937243. Two in the middle, 40.756879,
            // -73.92074 and 40.752039, -73.928781, lie near routeM3 vertices without matching one
            // exactly.
            platformpoints.add(new LatLng(40.721691, -73.844521));
            platformpoints.add(new LatLng(40.726523, -73.852719));
            platformpoints.add(new LatLng(40.729846, -73.861604));
            platformpoints.add(new LatLng(40.733106, -73.869229));
            platformpoints.add(new LatLng(40.737015, -73.877223));
            platformpoints.add(new LatLng(40.742454, -73.882017));
            platformpoints.add(new LatLng(40.746644, -73.891338));
            platformpoints.add(new LatLng(40.749669, -73.898453));
            platformpoints.add(new LatLng(40.752885, -73.906006));
            platformpoints.add(new LatLng(40.756312, -73.913333));
            platformpoints.add(new LatLng(40.756879, -73.92074));
            platformpoints.add(new LatLng(40.752039, -73.928781));
            platformpoints.add(new LatLng(40.748973, -73.937243));
            // These are 12 vertices of routeG, from its first, 40.746554, -73.943832, to
            // 40.687119, -73.975375. After that, routeG follows routeM's path with small shifts
            // and gets no markers of its own.
            platformpoints.add(new LatLng(40.746554, -73.943832));
            platformpoints.add(new LatLng(40.744065, -73.949724));
            platformpoints.add(new LatLng(40.731352, -73.954449));
            platformpoints.add(new LatLng(40.724635, -73.951277));
            platformpoints.add(new LatLng(40.712792, -73.951418));
            platformpoints.add(new LatLng(40.706092, -73.950308));
            platformpoints.add(new LatLng(40.700377, -73.950234));
            platformpoints.add(new LatLng(40.694568, -73.949046));
            platformpoints.add(new LatLng(40.689627, -73.953522));
            platformpoints.add(new LatLng(40.688873, -73.96007));
            platformpoints.add(new LatLng(40.688089, -73.966839));
            platformpoints.add(new LatLng(40.687119, -73.975375));
            // These are 17 routeJJ vertices, from 40.700492, -73.828294 to 40.693342, -73.928814.
            // routeJJ's first two vertices lie 0.00015 degrees south of routeEH's first two. The
            // routeEH markers therefore already stand beside them.
            platformpoints.add(new LatLng(40.700492, -73.828294));
            platformpoints.add(new LatLng(40.697418, -73.836345));
            platformpoints.add(new LatLng(40.695178, -73.84433));
            platformpoints.add(new LatLng(40.693879, -73.851576));
            platformpoints.add(new LatLng(40.692435, -73.86001));
            platformpoints.add(new LatLng(40.691324, -73.867139));
            platformpoints.add(new LatLng(40.689941, -73.87255));
            platformpoints.add(new LatLng(40.683194, -73.873785));
            platformpoints.add(new LatLng(40.68141, -73.880039));
            platformpoints.add(new LatLng(40.679947, -73.884639));
            platformpoints.add(new LatLng(40.678024, -73.891688));
            platformpoints.add(new LatLng(40.676992, -73.898654));
            platformpoints.add(new LatLng(40.679498, -73.904512));
            platformpoints.add(new LatLng(40.682893, -73.910456));
            platformpoints.add(new LatLng(40.68637, -73.916559));
            platformpoints.add(new LatLng(40.68963, -73.92227));
            platformpoints.add(new LatLng(40.693342, -73.928814));
            // These 24 points are routeL2 vertices in routeL2's own order, from its first vertex,
            // 40.739777, -74.002578, to its last, 40.646654, -73.90185.
            platformpoints.add(new LatLng(40.739777, -74.002578));
            platformpoints.add(new LatLng(40.737335, -73.996786));
            platformpoints.add(new LatLng(40.734789, -73.99073));
            platformpoints.add(new LatLng(40.732849, -73.986122));
            platformpoints.add(new LatLng(40.730953, -73.981628));
            platformpoints.add(new LatLng(40.717304, -73.956872));
            platformpoints.add(new LatLng(40.714063, -73.950275));
            platformpoints.add(new LatLng(40.714565, -73.944053));
            platformpoints.add(new LatLng(40.711926, -73.94067));
            platformpoints.add(new LatLng(40.707739, -73.93985));
            platformpoints.add(new LatLng(40.706152, -73.933147));
            platformpoints.add(new LatLng(40.706607, -73.922913));
            platformpoints.add(new LatLng(40.703811, -73.918425));
            platformpoints.add(new LatLng(40.699814, -73.911586));
            platformpoints.add(new LatLng(40.695602, -73.904084));
            platformpoints.add(new LatLng(40.688764, -73.904046));
            platformpoints.add(new LatLng(40.682829, -73.905249));
            platformpoints.add(new LatLng(40.678856, -73.90324));
            platformpoints.add(new LatLng(40.675345, -73.903097));
            platformpoints.add(new LatLng(40.669367, -73.901975));
            platformpoints.add(new LatLng(40.664038, -73.900571));
            platformpoints.add(new LatLng(40.658733, -73.899232));
            platformpoints.add(new LatLng(40.650573, -73.899485));
            platformpoints.add(new LatLng(40.646654, -73.90185));
            // These are seven routeM2 vertices, from its first, 40.711396, -73.889601, to
            // 40.697857, -73.927397. After that, routeM2 runs 0.00015 degrees north of routeJJ, so
            // the next markers are placed on routeJJ's own vertices.
            platformpoints.add(new LatLng(40.711396, -73.889601));
            platformpoints.add(new LatLng(40.706186, -73.895877));
            platformpoints.add(new LatLng(40.704423, -73.903077));
            platformpoints.add(new LatLng(40.702762, -73.90774));
            platformpoints.add(new LatLng(40.69943, -73.912385));
            platformpoints.add(new LatLng(40.698664, -73.919711));
            platformpoints.add(new LatLng(40.697857, -73.927397));
            // These 11 routeJJ vertices run from 40.697207, -73.935657 to its last, 40.706476,
            // -74.011056. They continue the routeJJ markers that stopped at 40.693342, -73.928814
            // earlier in the list.
            platformpoints.add(new LatLng(40.697207, -73.935657));
            platformpoints.add(new LatLng(40.70026, -73.941126));
            platformpoints.add(new LatLng(40.703869, -73.947408));
            platformpoints.add(new LatLng(40.70687, -73.953431));
            platformpoints.add(new LatLng(40.708359, -73.957757));
            platformpoints.add(new LatLng(40.718315, -73.987437));
            platformpoints.add(new LatLng(40.72028, -73.993915));
            platformpoints.add(new LatLng(40.718092, -73.999892));
            platformpoints.add(new LatLng(40.713243, -74.003401));
            platformpoints.add(new LatLng(40.710374, -74.007582));
            platformpoints.add(new LatLng(40.706476, -74.011056));
            // These are nine routeN1 vertices, from 40.635064, -74.011719 to 40.592721, -73.97823.
            // routeN1's first vertex, 40.641362, -74.017881, and its last, 40.577422, -73.981233,
            // are marked in other blocks.
            platformpoints.add(new LatLng(40.635064, -74.011719));
            platformpoints.add(new LatLng(40.631386, -74.005351));
            platformpoints.add(new LatLng(40.624842, -73.996353));
            platformpoints.add(new LatLng(40.620671, -73.990414));
            platformpoints.add(new LatLng(40.61741, -73.985026));
            platformpoints.add(new LatLng(40.611815, -73.981848));
            platformpoints.add(new LatLng(40.603923, -73.980353));
            platformpoints.add(new LatLng(40.597473, -73.979137));
            platformpoints.add(new LatLng(40.592721, -73.97823));
            // These are three routeQ vertices, then 40.718383, -74.00046, a routeQ2 vertex.
            // routeQ's last vertex, 40.764664, -73.980658, is marked in the routeN block.
            platformpoints.add(new LatLng(40.784318, -73.947152));
            platformpoints.add(new LatLng(40.777891, -73.951787));
            platformpoints.add(new LatLng(40.768799, -73.958424));
            platformpoints.add(new LatLng(40.718383, -74.00046));
            // These seven points are routeN2 vertices, from 40.775036, -73.912034 to 40.750582,
            // -73.940202. The last one repeats an entry from the route7 block.
            platformpoints.add(new LatLng(40.775036, -73.912034));
            platformpoints.add(new LatLng(40.770258, -73.917843));
            platformpoints.add(new LatLng(40.766779, -73.921479));
            platformpoints.add(new LatLng(40.76182, -73.925508));
            platformpoints.add(new LatLng(40.756804, -73.929575));
            platformpoints.add(new LatLng(40.752882, -73.932755));
            platformpoints.add(new LatLng(40.750582, -73.940202));
            // These 19 points are vertices of routeN, the polyline colored with key "R", from
            // 40.76266, -73.967258 to 40.690635, -73.981824. That last coordinate is also a vertex
            // of routeB, routeD and routeQ2, so one marker stands where four polylines meet.
            platformpoints.add(new LatLng(40.76266, -73.967258));
            platformpoints.add(new LatLng(40.764811, -73.973347));
            platformpoints.add(new LatLng(40.764664, -73.980658));
            platformpoints.add(new LatLng(40.759901, -73.984139));
            platformpoints.add(new LatLng(40.754672, -73.986754));
            platformpoints.add(new LatLng(40.749567, -73.98795));
            platformpoints.add(new LatLng(40.745494, -73.988691));
            platformpoints.add(new LatLng(40.741303, -73.989344));
            platformpoints.add(new LatLng(40.735736, -73.990568));
            platformpoints.add(new LatLng(40.730328, -73.992629));
            platformpoints.add(new LatLng(40.724329, -73.997702));
            platformpoints.add(new LatLng(40.719527, -74.001775));
            platformpoints.add(new LatLng(40.713282, -74.006978));
            platformpoints.add(new LatLng(40.710668, -74.011029));
            platformpoints.add(new LatLng(40.70722, -74.013342));
            platformpoints.add(new LatLng(40.703087, -74.012994));
            platformpoints.add(new LatLng(40.6941, -73.991777));
            platformpoints.add(new LatLng(40.69218, -73.985942));
            platformpoints.add(new LatLng(40.690635, -73.981824));
            // These six points match routeD's vertices, from 40.683666, -73.97881 to 40.655144,
            // -74.003549. routeN runs beside them 0.00015 degrees of longitude further west, for
            // example at 40.683666, -73.97896. These markers therefore sit on routeD.
            platformpoints.add(new LatLng(40.683666, -73.97881));
            platformpoints.add(new LatLng(40.677316, -73.98311));
            platformpoints.add(new LatLng(40.670847, -73.988302));
            platformpoints.add(new LatLng(40.665414, -73.992872));
            platformpoints.add(new LatLng(40.660397, -73.998091));
            platformpoints.add(new LatLng(40.655144, -74.003549));
            // These are the last seven routeN vertices, from 40.648939, -74.010006 to its final
            // vertex, 40.616622, -74.030876.
            platformpoints.add(new LatLng(40.648939, -74.010006));
            platformpoints.add(new LatLng(40.645069, -74.014034));
            platformpoints.add(new LatLng(40.641362, -74.017881));
            platformpoints.add(new LatLng(40.634967, -74.023377));
            platformpoints.add(new LatLng(40.629742, -74.02551));
            platformpoints.add(new LatLng(40.622687, -74.028398));
            platformpoints.add(new LatLng(40.616622, -74.030876));
            // These are the three routeS2 vertices, each of which gets a marker.
            platformpoints.add(new LatLng(40.680596, -73.955827));
            platformpoints.add(new LatLng(40.674772, -73.957624));
            platformpoints.add(new LatLng(40.670343, -73.959245));
            // These are routeS's first and last vertices. Its middle vertex, 40.755612,
            // -73.985903, has no marker. These two entries bring the list to 474, below the
            // starting capacity of 500, so the backing array never grows while it is filled.
            platformpoints.add(new LatLng(40.752769, -73.979189));
            platformpoints.add(new LatLng(40.755983, -73.986229));
            // The next drawMarkers call on this map only re-shows these markers.
            stationcoordinates = platformpoints;
            // The map is stored by reference, for the == check on the next call. This assignment
            // and the one above both run before any marker exists. If addMarkers fails part way,
            // for example on a null map that throws at the first addMarker, the guard is still
            // set. A retry with the same map then takes the re-show path over whatever markers
            // were added before the failure.
            markersmap = googleMap;
            // This only forgets the handles of markers built for an earlier map; it does not hide
            // or remove those Marker objects from that map. From here on, RemoveMarkers and
            // showMarkers reach only the markers about to be created. If the earlier map is passed
            // in again later, the guard no longer matches it. That map then gets a fresh set of
            // 474 markers next to any it still shows.
            stationmarkers.clear();
            // This appends one handle per point to the list just cleared. When every addMarker
            // call returns, stationmarkers holds exactly 474 entries, in the same order as
            // platformpoints.
            addMarkers(googleMap, platformpoints);
        }
    }

    /**
     * Builds 33 polylines in a fixed order. Each gets width 6.5f in screen pixels and is handed to
     * googleMap.addPolyline as soon as its builder is finished. The returned Polyline objects are
     * not kept, and no flag records that lines were drawn. A second call on the same map therefore
     * draws every line again over the first set, and this class cannot later hide or remove them.
     * googleMap is first dereferenced at route1's addPolyline, after getRouteColor("One") has run,
     * so a null map throws NullPointerException with nothing drawn.
     */
    public static void drawRoute(GoogleMap googleMap)
    {
        //Subway Route-1
        PolylineOptions route1 = new PolylineOptions()

                .add(new LatLng(40.889248, -73.898583))
                .add(new LatLng(40.884667, -73.90087))
                .add(new LatLng(40.878856, -73.904834))
                .add(new LatLng(40.874561, -73.909831))
                .add(new LatLng(40.869444, -73.915279))
                .add(new LatLng(40.864621, -73.918822))
                .add(new LatLng(40.860531, -73.925536))
                .add(new LatLng(40.855225, -73.929412))
                .add(new LatLng(40.849505, -73.933596))
                .add(new LatLng(40.840556, -73.940133))
                .add(new LatLng(40.834041, -73.94489))
                .add(new LatLng(40.826551, -73.95036))
                .add(new LatLng(40.822008, -73.953676))
                .add(new LatLng(40.815581, -73.958372))
                .add(new LatLng(40.807722, -73.96411))
                .add(new LatLng(40.803967, -73.966847))
                .add(new LatLng(40.799446, -73.968379))
                .add(new LatLng(40.793919, -73.972323))
                .add(new LatLng(40.788644, -73.976218))
                .add(new LatLng(40.783934, -73.979917))
                .add(new LatLng(40.778453, -73.98197))
                .add(new LatLng(40.77344, -73.982209))
                .add(new LatLng(40.768247, -73.981929))
                .add(new LatLng(40.761728, -73.983849))
                .add(new LatLng(40.75529, -73.987495))
                .add(new LatLng(40.750373, -73.991057))
                .add(new LatLng(40.747215, -73.993365))
                .add(new LatLng(40.744081, -73.995657))
                .add(new LatLng(40.74104, -73.997871))
                .add(new LatLng(40.737826, -74.000201))
                .add(new LatLng(40.733422, -74.002906))
                .add(new LatLng(40.728251, -74.005367))
                .add(new LatLng(40.722854, -74.006277))
                .add(new LatLng(40.719318, -74.006886))
                .add(new LatLng(40.715478, -74.009266))
                .add(new LatLng(40.711835, -74.012188))
                .add(new LatLng(40.707513, -74.013783))
                .add(new LatLng(40.704571, -74.015055))
                .add(new LatLng(40.704294, -74.01513))
                .add(new LatLng(40.703586, -74.015044))
                .add(new LatLng(40.703334, -74.014926))
                .add(new LatLng(40.702068, -74.013664))

                .color(getRouteColor("One"))
                .width(6.5f);
        // Only route1 is geodesic. Every other builder keeps the default, which joins vertices
        // with straight segments in the map projection. The setting is written into the options
        // before addPolyline receives them, so it has to stay above that call to take effect.
        route1.geodesic(true);
        // route1 has 42 vertices, from 40.889248, -73.898583 to 40.702068, -74.013664. Its first
        // 37 are exactly the first 37 marker points in drawMarkers, and its last five bend beyond
        // them. Other polylines meet it where they share a coordinate, such as route3 at
        // 40.715478, -74.009266 and route2 at 40.793919, -73.972323.
        googleMap.addPolyline(route1);


        //Subway Route 2
        PolylineOptions route2 = new PolylineOptions()

                .add(new LatLng(40.903125, -73.85062))
                .add(new LatLng(40.898379, -73.854376))
                .add(new LatLng(40.898269, -73.854465))
                .add(new LatLng(40.898043, -73.854663))
                .add(new LatLng(40.897714, -73.854943))
                .add(new LatLng(40.897592, -73.855024))
                .add(new LatLng(40.897449, -73.85512))
                .add(new LatLng(40.897244, -73.855236))
                .add(new LatLng(40.895621, -73.856129))
                .add(new LatLng(40.894868, -73.856545))
                .add(new LatLng(40.894167, -73.856932))
                .add(new LatLng(40.893193, -73.857473))
                .add(new LatLng(40.888022, -73.860341))
                .add(new LatLng(40.883823, -73.862673))
                .add(new LatLng(40.881983, -73.863807))
                .add(new LatLng(40.881572, -73.864046))
                .add(new LatLng(40.88068, -73.864577))
                .add(new LatLng(40.879661, -73.865205))
                .add(new LatLng(40.878736, -73.865795))
                .add(new LatLng(40.877512, -73.866467))
                .add(new LatLng(40.876865, -73.866853))
                .add(new LatLng(40.876695, -73.866923))
                .add(new LatLng(40.876521, -73.866969))
                .add(new LatLng(40.876262, -73.866972))
                .add(new LatLng(40.875989, -73.866993))
                .add(new LatLng(40.875097, -73.867045))
                .add(new LatLng(40.87134, -73.867168))
                .add(new LatLng(40.869728, -73.867205))
                .add(new LatLng(40.867935, -73.867281))
                .add(new LatLng(40.8666, -73.867319))
                .add(new LatLng(40.86544, -73.867354))
                .add(new LatLng(40.86478, -73.867374))
                .add(new LatLng(40.863227, -73.867425))
                .add(new LatLng(40.861304, -73.867473))
                .add(new LatLng(40.859681, -73.867538))
                .add(new LatLng(40.858776, -73.867564))
                .add(new LatLng(40.856556, -73.867697))
                .add(new LatLng(40.854497, -73.867699))
                .add(new LatLng(40.852415, -73.867772))
                .add(new LatLng(40.851593, -73.867794))
                .add(new LatLng(40.850348, -73.867832))
                .add(new LatLng(40.85006, -73.867847))
                .add(new LatLng(40.849921, -73.867874))
                .add(new LatLng(40.849783, -73.867915))
                .add(new LatLng(40.849734, -73.867937))
                .add(new LatLng(40.849624, -73.867989))
                .add(new LatLng(40.84882, -73.868468))
                .add(new LatLng(40.848721, -73.86852))
                .add(new LatLng(40.848589, -73.868598))
                .add(new LatLng(40.848416, -73.868699))
                .add(new LatLng(40.848131, -73.868863))
                .add(new LatLng(40.847146, -73.869435))
                .add(new LatLng(40.846284, -73.869818))
                .add(new LatLng(40.845978, -73.869946))
                .add(new LatLng(40.844978, -73.870383))
                .add(new LatLng(40.844587, -73.870561))
                .add(new LatLng(40.844289, -73.870713))
                .add(new LatLng(40.844102, -73.870859))
                .add(new LatLng(40.843904, -73.871034))
                .add(new LatLng(40.843568, -73.871379))
                .add(new LatLng(40.843279, -73.871747))
                .add(new LatLng(40.843084, -73.871994))
                .add(new LatLng(40.842837, -73.872312))
                .add(new LatLng(40.841886, -73.873487))
                .add(new LatLng(40.841838, -73.873557))
                .add(new LatLng(40.841621, -73.873836))
                .add(new LatLng(40.841432, -73.874066))
                .add(new LatLng(40.841322, -73.874214))
                .add(new LatLng(40.841274, -73.874286))
                .add(new LatLng(40.841233, -73.874361))
                .add(new LatLng(40.841201, -73.874442))
                .add(new LatLng(40.841168, -73.874528))
                .add(new LatLng(40.841154, -73.874603))
                .add(new LatLng(40.841117, -73.874756))
                .add(new LatLng(40.840793, -73.876639))
                .add(new LatLng(40.840787, -73.876719))
                .add(new LatLng(40.840777, -73.876912))
                .add(new LatLng(40.840777, -73.876912))
                .add(new LatLng(40.840783, -73.877044))
                .add(new LatLng(40.840793, -73.877164))
                .add(new LatLng(40.840803, -73.877296))
                .add(new LatLng(40.840837, -73.877451))
                .add(new LatLng(40.840894, -73.87761))
                .add(new LatLng(40.840963, -73.87777))
                .add(new LatLng(40.841048, -73.877988))
                .add(new LatLng(40.841071, -73.878098))
                .add(new LatLng(40.841097, -73.878167))
                .add(new LatLng(40.841132, -73.878307))
                .add(new LatLng(40.841239, -73.878505))
                .add(new LatLng(40.841249, -73.878546))
                .add(new LatLng(40.841264, -73.878602))
                .add(new LatLng(40.841268, -73.878658))
                .add(new LatLng(40.841272, -73.878717))
                .add(new LatLng(40.84127, -73.878771))
                .add(new LatLng(40.841268, -73.878819))
                .add(new LatLng(40.841257, -73.878868))
                .add(new LatLng(40.841239, -73.878972))
                .add(new LatLng(40.841205, -73.879063))
                .add(new LatLng(40.841176, -73.879122))
                .add(new LatLng(40.841134, -73.879189))
                .add(new LatLng(40.841052, -73.879275))
                .add(new LatLng(40.840931, -73.879391))
                .add(new LatLng(40.840409, -73.879906))
                .add(new LatLng(40.840295, -73.880009))
                .add(new LatLng(40.840256, -73.880099))
                .add(new LatLng(40.840167, -73.880253))
                .add(new LatLng(40.840056, -73.880509))
                .add(new LatLng(40.839748, -73.881309))
                .add(new LatLng(40.839666, -73.881604))
                .add(new LatLng(40.839612, -73.881904))
                .add(new LatLng(40.839511, -73.883322))
                .add(new LatLng(40.839432, -73.883795))
                .add(new LatLng(40.839304, -73.884292))
                .add(new LatLng(40.839119, -73.884782))
                .add(new LatLng(40.837791, -73.887041))
                .add(new LatLng(40.83728, -73.887728))
                .add(new LatLng(40.837171, -73.887813))
                .add(new LatLng(40.837047, -73.887899))
                .add(new LatLng(40.836871, -73.888023))
                .add(new LatLng(40.836351, -73.888304))
                .add(new LatLng(40.835724, -73.888731))
                .add(new LatLng(40.835501, -73.888867))
                .add(new LatLng(40.835242, -73.888978))
                .add(new LatLng(40.834775, -73.889258))
                .add(new LatLng(40.834081, -73.889733))
                .add(new LatLng(40.83374, -73.889945))
                .add(new LatLng(40.83241, -73.890724))
                .add(new LatLng(40.831647, -73.891194))
                .add(new LatLng(40.831151, -73.891465))
                .add(new LatLng(40.830887, -73.891605))
                .add(new LatLng(40.830655, -73.891704))
                .add(new LatLng(40.830396, -73.891784))
                .add(new LatLng(40.830385, -73.891786))
                .add(new LatLng(40.830135, -73.891839))
                .add(new LatLng(40.829995, -73.89181))
                .add(new LatLng(40.82977, -73.891821))
                .add(new LatLng(40.828343, -73.891845))
                .add(new LatLng(40.828303, -73.891845))
                .add(new LatLng(40.828154, -73.891853))
                .add(new LatLng(40.82567, -73.891869))
                .add(new LatLng(40.825018, -73.891887))
                .add(new LatLng(40.824884, -73.891902))
                .add(new LatLng(40.824823, -73.891924))
                .add(new LatLng(40.824782, -73.891947))
                .add(new LatLng(40.824698, -73.891997))
                .add(new LatLng(40.824594, -73.89208))
                .add(new LatLng(40.824518, -73.892162))
                .add(new LatLng(40.824449, -73.892268))
                .add(new LatLng(40.824057, -73.893064))
                .add(new LatLng(40.822243, -73.896744))
                .add(new LatLng(40.819572, -73.901795))
                .add(new LatLng(40.819, -73.902913))
                .add(new LatLng(40.81888, -73.903132))
                .add(new LatLng(40.818808, -73.903265))
                .add(new LatLng(40.818128, -73.904799))
                .add(new LatLng(40.817959, -73.90518))
                .add(new LatLng(40.817877, -73.905359))
                .add(new LatLng(40.8178, -73.905509))
                .add(new LatLng(40.816464, -73.907836))
                .add(new LatLng(40.816278, -73.908165))
                .add(new LatLng(40.816165, -73.908368))
                .add(new LatLng(40.816132, -73.908464))
                .add(new LatLng(40.816041, -73.90869))
                .add(new LatLng(40.815999, -73.908899))
                .add(new LatLng(40.815946, -73.909185))
                .add(new LatLng(40.815923, -73.90943))
                .add(new LatLng(40.815913, -73.909929))
                .add(new LatLng(40.815918, -73.910281))
                .add(new LatLng(40.815971, -73.911138))
                .add(new LatLng(40.816041, -73.912031))
                .add(new LatLng(40.816199, -73.913729))
                .add(new LatLng(40.816201, -73.913795))
                .add(new LatLng(40.816199, -73.913849))
                .add(new LatLng(40.816197, -73.91403))
                .add(new LatLng(40.816163, -73.914221))
                .add(new LatLng(40.8161, -73.914456))
                .add(new LatLng(40.81582, -73.915167))
                .add(new LatLng(40.815796, -73.915259))
                .add(new LatLng(40.815733, -73.915456))
                .add(new LatLng(40.815692, -73.91568))
                .add(new LatLng(40.815675, -73.915826))
                .add(new LatLng(40.815664, -73.916018))
                .add(new LatLng(40.815677, -73.916165))
                .add(new LatLng(40.815677, -73.916284))
                .add(new LatLng(40.815716, -73.916527))
                .add(new LatLng(40.816111, -73.917764))
                .add(new LatLng(40.816116, -73.917757))
                .add(new LatLng(40.818433, -73.926776))
                .add(new LatLng(40.818736, -73.927951))
                .add(new LatLng(40.819061, -73.929239))
                .add(new LatLng(40.819174, -73.929872))
                .add(new LatLng(40.81928, -73.930473))
                .add(new LatLng(40.819337, -73.931299))
                .add(new LatLng(40.819304, -73.935236))
                .add(new LatLng(40.819272, -73.935826))
                .add(new LatLng(40.819183, -73.936363))
                .add(new LatLng(40.819012, -73.936846))
                .add(new LatLng(40.818728, -73.937318))
                .add(new LatLng(40.81846, -73.937682))
                .add(new LatLng(40.818388, -73.937741))
                .add(new LatLng(40.814229, -73.94077))
                .add(new LatLng(40.807754, -73.945495))
                .add(new LatLng(40.802098, -73.949625))
                .add(new LatLng(40.799075, -73.951822))
                .add(new LatLng(40.798676, -73.952166))
                .add(new LatLng(40.798481, -73.952488))
                .add(new LatLng(40.7983633, -73.952708))
                .add(new LatLng(40.798266, -73.952998))
                .add(new LatLng(40.796913, -73.960562))
                .add(new LatLng(40.796875, -73.960977))
                .add(new LatLng(40.796885, -73.961168))
                .add(new LatLng(40.796938, -73.961404))
                .add(new LatLng(40.796987, -73.961554))
                .add(new LatLng(40.799106, -73.966629))
                .add(new LatLng(40.799224, -73.966972))
                .add(new LatLng(40.799281, -73.967198))
                .add(new LatLng(40.799257, -73.96782))
                .add(new LatLng(40.799147, -73.968163))
                .add(new LatLng(40.79857, -73.968925))
                .add(new LatLng(40.793919, -73.972323))
                .color(getRouteColor("Two"))
                .width(6.5f);
        // route2, colored with key "Two", joins route1 at its last vertex, 40.793919, -73.972323.
        // It also passes 40.814229, -73.94077, where route3b ends. Most of its vertices only shape
        // curves between marker points. 40.840777, -73.876912 is listed twice in a row, which adds
        // a zero-length segment and changes nothing on screen.
        googleMap.addPolyline(route2);

        //Subway Route 2
        PolylineOptions route3 = new PolylineOptions()

                .add(new LatLng(40.715478, -74.009266))
                .add(new LatLng(40.714131, -74.010307))
                .add(new LatLng(40.714013, -74.01035))
                .add(new LatLng(40.713903, -74.01035))
                .add(new LatLng(40.713809, -74.010323))
                .add(new LatLng(40.713744, -74.010269))
                .add(new LatLng(40.713663, -74.010162))
                .add(new LatLng(40.713051, -74.008811))
                .add(new LatLng(40.71252, -74.007668))
                .add(new LatLng(40.712431, -74.00755))
                .add(new LatLng(40.711695, -74.006965))
                .add(new LatLng(40.710617, -74.005849))
                .add(new LatLng(40.710495, -74.005774))
                .add(new LatLng(40.710426, -74.005763))
                .add(new LatLng(40.710313, -74.005774))
                .add(new LatLng(40.710154, -74.00587))
                .add(new LatLng(40.709416, -74.006571))
                .add(new LatLng(40.706821, -74.0091))
                .add(new LatLng(40.706458, -74.009489))
                .add(new LatLng(40.705953, -74.00981))
                .add(new LatLng(40.705384, -74.010004))
                .add(new LatLng(40.705091, -74.009939))
                .add(new LatLng(40.701789, -74.006399))
                .add(new LatLng(40.700699, -74.004274))
                .add(new LatLng(40.697466, -73.993086))
                .add(new LatLng(40.693219, -73.989998))
                .add(new LatLng(40.690545, -73.985065))
                .add(new LatLng(40.688246, -73.980492))
                .add(new LatLng(40.684359, -73.977666))
                .add(new LatLng(40.680829, -73.975098))
                .add(new LatLng(40.675235, -73.971046))
                .add(new LatLng(40.671987, -73.964375))
                .add(new LatLng(40.670682, -73.958131))
                .add(new LatLng(40.667883, -73.950683))
                .add(new LatLng(40.662742, -73.95085))
                .add(new LatLng(40.656652, -73.9502))
                .add(new LatLng(40.650843, -73.949575))
                .add(new LatLng(40.645098, -73.948959))
                .add(new LatLng(40.639967, -73.948411))
                .add(new LatLng(40.632836, -73.947642))


                .color(getRouteColor("Two"))
                .width(6.5f);
        // route3 also uses key "Two", so it is drawn in route2's color whatever fromName returns
        // for that key. It leaves route1 at 40.715478, -74.009266, a vertex both polylines list.
        // From 40.697466, -73.993086 to its end, every route3 vertex is also a marker point.
        googleMap.addPolyline(route3);

        //Subway Route 2
        PolylineOptions route3a = new PolylineOptions()

                .add(new LatLng(40.670682, -73.958131))
                .add(new LatLng(40.669847, -73.950466))
                .add(new LatLng(40.669399, -73.942161))
                .add(new LatLng(40.668897, -73.932942))
                .add(new LatLng(40.664717, -73.92261))
                .add(new LatLng(40.661453, -73.916327))
                .add(new LatLng(40.662549, -73.908946))
                .add(new LatLng(40.663515, -73.902447))
                .add(new LatLng(40.664635, -73.894895))
                .add(new LatLng(40.665449, -73.889395))
                .add(new LatLng(40.666235, -73.884079))


                .color(getRouteColor("Two"))
                .width(6.5f);
        // route3a forks from route3 at 40.670682, -73.958131, which both polylines list. Its 10
        // further vertices are all marker points. Its key is also "Two", so it takes the same
        // color as route2 and route3.
        googleMap.addPolyline(route3a);

        //Subway Route 3
        PolylineOptions route3b = new PolylineOptions()

                .add(new LatLng(40.82388, -73.93647))
                .add(new LatLng(40.823228, -73.934931))
                .add(new LatLng(40.82309, -73.934791))
                .add(new LatLng(40.822895, -73.934716))
                .add(new LatLng(40.8227, -73.934705))
                .add(new LatLng(40.821766, -73.935124))
                .add(new LatLng(40.821312, -73.935574))
                .add(new LatLng(40.820421, -73.936245))
                .add(new LatLng(40.814229, -73.94077))

                .color(getRouteColor("Three"))
                .width(6.5f);
        // route3b, key "Three", ends at 40.814229, -73.94077, which route2 also passes, so the two
        // lines meet without a gap. It is the only builder that asks for "Three". If fromName
        // resolves that key to the constant Three, getRouteColor puts it in the same group as One
        // and Two, and it is drawn in route1's color.
        googleMap.addPolyline(route3b);

        //Subway Route 4
        PolylineOptions route4 = new PolylineOptions()

                .add(new LatLng(40.886037, -73.878751))
                .add(new LatLng(40.882701, -73.881311))
                .add(new LatLng(40.87975, -73.884655))
                .add(new LatLng(40.877486, -73.887298))
                .add(new LatLng(40.877161, -73.887577))
                .add(new LatLng(40.876804, -73.887855))
                .add(new LatLng(40.874581, -73.888821))
                .add(new LatLng(40.874192, -73.8891))
                .add(new LatLng(40.873412, -73.890064))
                .add(new LatLng(40.872229, -73.891589))
                .add(new LatLng(40.871839, -73.89219))
                .add(new LatLng(40.871466, -73.892962))
                .add(new LatLng(40.870979, -73.893971))
                .add(new LatLng(40.870606, -73.894658))
                .add(new LatLng(40.870525, -73.894894))
                .add(new LatLng(40.870233, -73.895237))
                .add(new LatLng(40.869941, -73.895473))
                .add(new LatLng(40.86776, -73.897174))
                .add(new LatLng(40.862803, -73.901034))
                .add(new LatLng(40.861848, -73.901846))
                .add(new LatLng(40.858407, -73.903879))
                .add(new LatLng(40.856111, -73.90533))
                .add(new LatLng(40.853453, -73.907684))
                .add(new LatLng(40.850665, -73.910224))
                .add(new LatLng(40.84848, -73.911794))
                .add(new LatLng(40.844434, -73.914685))
                .add(new LatLng(40.840075, -73.917791))
                .add(new LatLng(40.838704, -73.918809))
                .add(new LatLng(40.838217, -73.919238))
                .add(new LatLng(40.837811, -73.919774))
                .add(new LatLng(40.837714, -73.920032))
                .add(new LatLng(40.837356, -73.920332))
                .add(new LatLng(40.835537, -73.9214))
                .add(new LatLng(40.827994, -73.925831))
                .add(new LatLng(40.826077, -73.926955))
                .add(new LatLng(40.825817, -73.927095))
                .add(new LatLng(40.825614, -73.927148))
                .add(new LatLng(40.825094, -73.927213))
                .add(new LatLng(40.824761, -73.927159))
                .add(new LatLng(40.821863, -73.926204))
                .add(new LatLng(40.821441, -73.926161))
                .add(new LatLng(40.821002, -73.926215))
                .add(new LatLng(40.820523, -73.926354))
                .add(new LatLng(40.818375, -73.927351))
                .add(new LatLng(40.817437, -73.927812))
                .add(new LatLng(40.814076, -73.929143))
                .add(new LatLng(40.813224, -73.929849))
                .add(new LatLng(40.812107, -73.930912))
                .add(new LatLng(40.804138, -73.937594))


                .color(getRouteColor("Four"))
                .width(6.5f);
        // route4, key "Four", ends at 40.804138, -73.937594, a vertex it shares with route6x, so
        // the two polylines touch there. All 14 of its marker points appear among its vertices,
        // with bend points in between.
        googleMap.addPolyline(route4);


        //Subway Route 4
        PolylineOptions route5 = new PolylineOptions()

                .add(new LatLng(40.713065, -74.004131))
                .add(new LatLng(40.712427, -74.004787))
                .add(new LatLng(40.71235, -74.0049))
                .add(new LatLng(40.712272, -74.005098))
                .add(new LatLng(40.711439, -74.008413))
                .add(new LatLng(40.711358, -74.00859))
                .add(new LatLng(40.711358, -74.00859))
                .add(new LatLng(40.710368, -74.009509))
                .add(new LatLng(40.707557, -74.011862))
                .add(new LatLng(40.704817, -74.014065))
                .add(new LatLng(40.70379, -74.014574))
                .add(new LatLng(40.703334, -74.014681))
                .add(new LatLng(40.702993, -74.014617))
                .add(new LatLng(40.702472, -74.014467))
                .add(new LatLng(40.702196, -74.014231))
                .add(new LatLng(40.695884, -74.005927))
                .add(new LatLng(40.692404, -73.990151))
                .add(new LatLng(40.688396, -73.980492))
                .add(new LatLng(40.684509, -73.977666))
                .add(new LatLng(40.680959, -73.975098))
                .add(new LatLng(40.675385, -73.971046))
                .add(new LatLng(40.672137, -73.964375))
                .add(new LatLng(40.670782, -73.958131))
                .add(new LatLng(40.669997, -73.950466))
                .add(new LatLng(40.669549, -73.942161))
                .add(new LatLng(40.669057, -73.932942))

                .color(getRouteColor("Four"))
                .width(6.5f);
        // route5 also uses "Four". It starts at route6x's end, 40.713065, -74.004131, and passes
        // 40.692404, -73.990151. After that, its vertices copy route3 and route3a with latitude
        // raised, mostly by 0.00015 (about 17 metres). For example, 40.688396, -73.980492 stands
        // against route3's 40.688246, -73.980492. The two colors therefore run side by side
        // instead of one line hiding the other.
        googleMap.addPolyline(route5);


        //Subway Route 5
        PolylineOptions route5b = new PolylineOptions()

                .add(new LatLng(40.8883, -73.830834))
                .add(new LatLng(40.887144, -73.831546))
                .add(new LatLng(40.878663, -73.838591))
                .add(new LatLng(40.869526, -73.846384))
                .add(new LatLng(40.858985, -73.855359))
                .add(new LatLng(40.857903, -73.8563))
                .add(new LatLng(40.854364, -73.860495))
                .add(new LatLng(40.848341, -73.867996))
                .add(new LatLng(40.847805, -73.868618))
                .add(new LatLng(40.847457, -73.868918))
                .add(new LatLng(40.846158, -73.869841))


                .color(getRouteColor("Five"))
                .width(6.5f);
        // route5b, key "Five", has 11 vertices starting at 40.8883, -73.830834. The five points of
        // its marker block are among them, and the rest lead on to 40.846158, -73.869841.
        googleMap.addPolyline(route5b);

        //Subway Route 5
        PolylineOptions route6 = new PolylineOptions()

                .add(new LatLng(40.898379, -73.854101))
                .add(new LatLng(40.897902, -73.854804))
                .add(new LatLng(40.897594, -73.855051))
                .add(new LatLng(40.89727, -73.855233))
                .add(new LatLng(40.893193, -73.857198))
                .add(new LatLng(40.888022, -73.860066))
                .add(new LatLng(40.883895, -73.862358))
                .add(new LatLng(40.87785, -73.865981))
                .add(new LatLng(40.877006, -73.866787))
                .add(new LatLng(40.876682, -73.866948))
                .add(new LatLng(40.876317, -73.867001))
                .add(new LatLng(40.871356, -73.866889))
                .add(new LatLng(40.865462, -73.867077))
                .add(new LatLng(40.857192, -73.86734))
                .add(new LatLng(40.850374, -73.867842))
                .add(new LatLng(40.850053, -73.867858))
                .add(new LatLng(40.849782, -73.867922))
                .add(new LatLng(40.849631, -73.867992))
                .add(new LatLng(40.848828, -73.868182))
                .add(new LatLng(40.84716, -73.86943))
                .add(new LatLng(40.844522, -73.870599))
                .add(new LatLng(40.844307, -73.870707))
                .add(new LatLng(40.844109, -73.870851))
                .add(new LatLng(40.84391, -73.871028))
                .add(new LatLng(40.843565, -73.871399))
                .add(new LatLng(40.841894, -73.873213))
                .add(new LatLng(40.841257, -73.874333))
                .add(new LatLng(40.841168, -73.874526))
                .add(new LatLng(40.841127, -73.874735))
                .add(new LatLng(40.840806, -73.876634))
                .add(new LatLng(40.840782, -73.876854))
                .add(new LatLng(40.840798, -73.877187))
                .add(new LatLng(40.840851, -73.877476))
                .add(new LatLng(40.840936, -73.877745))
                .add(new LatLng(40.841224, -73.878447))
                .add(new LatLng(40.841273, -73.878587))
                .add(new LatLng(40.841269, -73.878592))
                .add(new LatLng(40.841277, -73.878673))
                .add(new LatLng(40.841277, -73.878823))
                .add(new LatLng(40.841253, -73.878978))
                .add(new LatLng(40.841107, -73.879252))
                .add(new LatLng(40.839735, -73.881408))
                .add(new LatLng(40.840295, -73.879774))
                .add(new LatLng(40.839735, -73.881408))
                .add(new LatLng(40.839686, -73.881741))
                .add(new LatLng(40.839613, -73.882213))
                .add(new LatLng(40.839532, -73.883275))
                .add(new LatLng(40.839435, -73.883887))
                .add(new LatLng(40.839272, -73.884423))
                .add(new LatLng(40.839078, -73.884917))
                .add(new LatLng(40.837288, -73.887459))
                .add(new LatLng(40.831478, -73.891283))
                .add(new LatLng(40.83095, -73.891583))
                .add(new LatLng(40.830382, -73.891819))
                .add(new LatLng(40.829993, -73.89159))
                .add(new LatLng(40.825155, -73.891923))
                .add(new LatLng(40.82483, -73.891976))
                .add(new LatLng(40.82466, -73.892105))
                .add(new LatLng(40.824489, -73.89233))
                .add(new LatLng(40.824073, -73.892789))
                .add(new LatLng(40.822181, -73.896461))
                .add(new LatLng(40.819585, -73.901495))
                .add(new LatLng(40.81649, -73.907532))
                .add(new LatLng(40.816156, -73.908431))
                .add(new LatLng(40.816026, -73.908742))
                .add(new LatLng(40.815936, -73.90916))
                .add(new LatLng(40.815936, -73.910415))
                .add(new LatLng(40.816042, -73.911778))
                .add(new LatLng(40.816237, -73.913859))
                .add(new LatLng(40.816164, -73.914331))
                .add(new LatLng(40.81592, -73.914986))
                .add(new LatLng(40.815725, -73.915587))
                .add(new LatLng(40.815668, -73.916048))
                .add(new LatLng(40.815758, -73.916531))
                .add(new LatLng(40.816109, -73.917482))
                .add(new LatLng(40.81841, -73.926443))
                .add(new LatLng(40.818691, -73.927814))
                .add(new LatLng(40.818708, -73.928039))
                .add(new LatLng(40.818687, -73.928184))
                .add(new LatLng(40.818647, -73.928286))
                .add(new LatLng(40.818578, -73.928356))
                .add(new LatLng(40.818488, -73.928404))
                .add(new LatLng(40.818326, -73.928441))
                .add(new LatLng(40.8182, -73.928393))
                .add(new LatLng(40.81807, -73.928302))
                .add(new LatLng(40.817949, -73.928162))
                .add(new LatLng(40.81788, -73.928028))
                .add(new LatLng(40.81779, -73.927878))
                .add(new LatLng(40.817729, -73.927814))
                .add(new LatLng(40.817677, -73.927782))
                .add(new LatLng(40.817603, -73.927755))
                .add(new LatLng(40.817437, -73.927812))
                .add(new LatLng(40.814076, -73.929143))


                .color(getRouteColor("Five"))
                .width(6.5f);
        // route6, key "Five", repeats much of route2's path with longitude raised by 0.000275,
        // about 23 metres east at this latitude. For example, route2's 40.893193, -73.857473
        // becomes 40.893193, -73.857198. It ends at 40.814076, -73.929143, a vertex route4 also
        // lists.
        googleMap.addPolyline(route6);


        //Subway Route 5
        PolylineOptions route6b = new PolylineOptions()
                .add(new LatLng(40.670782, -73.958131))
                .add(new LatLng(40.667883, -73.950408))
                .add(new LatLng(40.662742, -73.950575))
                .add(new LatLng(40.656652, -73.949925))
                .add(new LatLng(40.650843, -73.9493))
                .add(new LatLng(40.645098, -73.948684))
                .add(new LatLng(40.639967, -73.948136))
                .add(new LatLng(40.632836, -73.947367))


                .color(getRouteColor("Five"))
                .width(6.5f);
        // route6b starts at route5's vertex 40.670782, -73.958131 and then follows route3's
        // southern vertices shifted 0.000275 east in longitude. It ends at 40.632836, -73.947367,
        // beside route3's last point, 40.632836, -73.947642. Key "Five" gives it the same color as
        // route6.
        googleMap.addPolyline(route6b);

        //Subway Route 6
        PolylineOptions route6x = new PolylineOptions()
                .add(new LatLng(40.852462, -73.828121))
                .add(new LatLng(40.852076, -73.829003))
                .add(new LatLng(40.851921, -73.82933))
                .add(new LatLng(40.851759, -73.829534))
                .add(new LatLng(40.851568, -73.8297))
                .add(new LatLng(40.851491, -73.829748))
                .add(new LatLng(40.851329, -73.829866))
                .add(new LatLng(40.851122, -73.829941))
                .add(new LatLng(40.849584, -73.830349))
                .add(new LatLng(40.849442, -73.83043))
                .add(new LatLng(40.848996, -73.830633))
                .add(new LatLng(40.848103, -73.831159))
                .add(new LatLng(40.847872, -73.831331))
                .add(new LatLng(40.847746, -73.831449))
                .add(new LatLng(40.847572, -73.831615))
                .add(new LatLng(40.84681, -73.832569))
                .add(new LatLng(40.843863, -73.836322))
                .add(new LatLng(40.843141, -73.837277))
                .add(new LatLng(40.840828, -73.841719))
                .add(new LatLng(40.840593, -73.842116))
                .add(new LatLng(40.839892, -73.842952))
                .add(new LatLng(40.836488, -73.847036))
                .add(new LatLng(40.834674, -73.849219))
                .add(new LatLng(40.834406, -73.849874))
                .add(new LatLng(40.834255, -73.851222))
                .add(new LatLng(40.833226, -73.860816))
                .add(new LatLng(40.833064, -73.862166))
                .add(new LatLng(40.831509, -73.867618))
                .add(new LatLng(40.829521, -73.874516))
                .add(new LatLng(40.82883, -73.876962))
                .add(new LatLng(40.828755, -73.877311))
                .add(new LatLng(40.828712, -73.877638))
                .add(new LatLng(40.828584, -73.879159))
                .add(new LatLng(40.828239, -73.884317))
                .add(new LatLng(40.828212, -73.884754))
                .add(new LatLng(40.8282, -73.884923))
                .add(new LatLng(40.828164, -73.885127))
                .add(new LatLng(40.828123, -73.885317))
                .add(new LatLng(40.828076, -73.885441))
                .add(new LatLng(40.828026, -73.885551))
                .add(new LatLng(40.827977, -73.88565))
                .add(new LatLng(40.827896, -73.885768))
                .add(new LatLng(40.827772, -73.885902))
                .add(new LatLng(40.827662, -73.885991))
                .add(new LatLng(40.827581, -73.886039))
                .add(new LatLng(40.827474, -73.886095))
                .add(new LatLng(40.827265, -73.886165))
                .add(new LatLng(40.826525, -73.886283))
                .add(new LatLng(40.823993, -73.886701))
                .add(new LatLng(40.82368, -73.886798))
                .add(new LatLng(40.823043, -73.88712))
                .add(new LatLng(40.822777, -73.887329))
                .add(new LatLng(40.822379, -73.887772))
                .add(new LatLng(40.821324, -73.889397))
                .add(new LatLng(40.821218, -73.889622))
                .add(new LatLng(40.820948, -73.890549))
                .add(new LatLng(40.820709, -73.891447))
                .add(new LatLng(40.820587, -73.89172))
                .add(new LatLng(40.82047, -73.891935))
                .add(new LatLng(40.816104, -73.896435))
                .add(new LatLng(40.813714, -73.898908))
                .add(new LatLng(40.813596, -73.899085))
                .add(new LatLng(40.813507, -73.899294))
                .add(new LatLng(40.812118, -73.904098))
                .add(new LatLng(40.810324, -73.90689))
                .add(new LatLng(40.810194, -73.907051))
                .add(new LatLng(40.80995, -73.907234))
                .add(new LatLng(40.808719, -73.907657))
                .add(new LatLng(40.80682, -73.90832))
                .add(new LatLng(40.806601, -73.908513))
                .add(new LatLng(40.806455, -73.908695))
                .add(new LatLng(40.804814, -73.912364))
                .add(new LatLng(40.804814, -73.912515))
                .add(new LatLng(40.804847, -73.912729))
                .add(new LatLng(40.805368, -73.914042))
                .add(new LatLng(40.807566, -73.91924))
                .add(new LatLng(40.810476, -73.926138))
                .add(new LatLng(40.810775, -73.92687))
                .add(new LatLng(40.812058, -73.928543))
                .add(new LatLng(40.812334, -73.929015))
                .add(new LatLng(40.81248, -73.92953))
                .add(new LatLng(40.81248, -73.930003))
                .add(new LatLng(40.812334, -73.930453))
                .add(new LatLng(40.812107, -73.930912))
                .add(new LatLng(40.804138, -73.937594))
                .add(new LatLng(40.798629, -73.941617))
                .add(new LatLng(40.79502, -73.94425))
                .add(new LatLng(40.7906, -73.947478))
                .add(new LatLng(40.785672, -73.95107))
                .add(new LatLng(40.779492, -73.955589))
                .add(new LatLng(40.77362, -73.959874))
                .add(new LatLng(40.768141, -73.96387))
                .add(new LatLng(40.762526, -73.967967))
                .add(new LatLng(40.757107, -73.97192))
                .add(new LatLng(40.752329, -73.975368))
                .add(new LatLng(40.752069, -73.975775))
                .add(new LatLng(40.751776, -73.976848))
                .add(new LatLng(40.751565, -73.977771))
                .add(new LatLng(40.751386, -73.978264))
                .add(new LatLng(40.746081, -73.982076))
                .add(new LatLng(40.74307, -73.984264))
                .add(new LatLng(40.739864, -73.986599))
                .add(new LatLng(40.735291, -73.989916))
                .add(new LatLng(40.734673, -73.989951))
                .add(new LatLng(40.733649, -73.98983))
                .add(new LatLng(40.730657, -73.990517))
                .add(new LatLng(40.730267, -73.990817))
                .add(new LatLng(40.730054, -73.99107))
                .add(new LatLng(40.729779, -73.991547))
                .add(new LatLng(40.725915, -73.994659))
                .add(new LatLng(40.723551, -73.996654))
                .add(new LatLng(40.722301, -73.997141))
                .add(new LatLng(40.718803, -74.000193))
                .add(new LatLng(40.715688, -74.002968))
                .add(new LatLng(40.715505, -74.003049))
                .add(new LatLng(40.714306, -74.003194))
                .add(new LatLng(40.714098, -74.003269))
                .add(new LatLng(40.713919, -74.003371))
                .add(new LatLng(40.713065, -74.004131))


                .color(getRouteColor("Six"))
                .width(6.5f);
        // route6x, key "Six", runs from 40.852462, -73.828121 to 40.713065, -74.004131. All 38
        // points of its marker block appear among its vertices. It also passes route4's last two
        // vertices, 40.812107, -73.930912 and 40.804138, -73.937594, so those lines join.
        googleMap.addPolyline(route6x);


        //Subway Route 7
        PolylineOptions route7 = new PolylineOptions()
                .add(new LatLng(40.7596, -73.83003))
                .add(new LatLng(40.758205, -73.834196))
                .add(new LatLng(40.757832, -73.83647))
                .add(new LatLng(40.75771, -73.836953))
                .add(new LatLng(40.755824, -73.841609))
                .add(new LatLng(40.754622, -73.845625))
                .add(new LatLng(40.75173, -73.855334))
                .add(new LatLng(40.75003, -73.861259))
                .add(new LatLng(40.749865, -73.8627))
                .add(new LatLng(40.749145, -73.869527))
                .add(new LatLng(40.748408, -73.876613))
                .add(new LatLng(40.747659, -73.883697))
                .add(new LatLng(40.746848, -73.891394))
                .add(new LatLng(40.746325, -73.896403))
                .add(new LatLng(40.74563, -73.902984))
                .add(new LatLng(40.745412, -73.904936))
                .add(new LatLng(40.745347, -73.907081))
                .add(new LatLng(40.744794, -73.91045))
                .add(new LatLng(40.744149, -73.912549))
                .add(new LatLng(40.743055, -73.916179))
                .add(new LatLng(40.742974, -73.91693))
                .add(new LatLng(40.743132, -73.918435))
                .add(new LatLng(40.743781, -73.924016))
                .add(new LatLng(40.744587, -73.930997))
                .add(new LatLng(40.744794, -73.932723))
                .add(new LatLng(40.744973, -73.933238))
                .add(new LatLng(40.745185, -73.93356))
                .add(new LatLng(40.749184, -73.937658))
                .add(new LatLng(40.749818, -73.938603))
                .add(new LatLng(40.750582, -73.940202))
                .add(new LatLng(40.751183, -73.941714))
                .add(new LatLng(40.751183, -73.942165))
                .add(new LatLng(40.751037, -73.942529))
                .add(new LatLng(40.748403, -73.944804))
                .add(new LatLng(40.747023, -73.945264))
                .add(new LatLng(40.746062, -73.945598))
                .add(new LatLng(40.745672, -73.945619))
                .add(new LatLng(40.744258, -73.944697))
                .add(new LatLng(40.743965, -73.944697))
                .add(new LatLng(40.743705, -73.944782))
                .add(new LatLng(40.742616, -73.947314))
                .add(new LatLng(40.742216, -73.948916))
                .add(new LatLng(40.741973, -73.95009))
                .add(new LatLng(40.742626, -73.953581))
                .add(new LatLng(40.743209, -73.956463))
                .add(new LatLng(40.751431, -73.976041))
                .add(new LatLng(40.753821, -73.981963))
                .add(new LatLng(40.754231, -73.983092))
                .add(new LatLng(40.754312, -73.983629))
                .add(new LatLng(40.754182, -73.98438))
                .add(new LatLng(40.754231, -73.984787))
                .add(new LatLng(40.755477, -73.987691))
                .add(new LatLng(40.759278, -73.996728))
                .add(new LatLng(40.759403, -73.997179))
                .add(new LatLng(40.759475, -73.997491))
                .add(new LatLng(40.759508, -73.997785))
                .add(new LatLng(40.759515, -73.997907))
                .add(new LatLng(40.759521, -73.998123))
                .add(new LatLng(40.759515, -73.998245))
                .add(new LatLng(40.759482, -73.998444))
                .add(new LatLng(40.759416, -73.998756))
                .add(new LatLng(40.759344, -73.998929))
                .add(new LatLng(40.759272, -73.999111))
                .add(new LatLng(40.759147, -73.999328))
                .add(new LatLng(40.758957, -73.99957))
                .add(new LatLng(40.758799, -73.999726))
                .add(new LatLng(40.758583, -73.999943))
                .add(new LatLng(40.755884, -74.001914))


                .color(getRouteColor("Seven"))
                .width(6.5f);
        // route7, key "Seven", is the only builder that uses that key. It also passes 40.750582,
        // -73.940202, the coordinate that has two markers. Its cluster of short steps near
        // 40.7595, -73.998 rounds a corner before the final vertex, 40.755884, -74.001914.
        googleMap.addPolyline(route7);


        //Subway Route S
        PolylineOptions routeS = new PolylineOptions()
                .add(new LatLng(40.752769, -73.979189))
                .add(new LatLng(40.755612, -73.985903))
                .add(new LatLng(40.755983, -73.986229))

                .color(getRouteColor("S"))
                .width(6.5f);
        // This uses key "S", three vertices long. Which enum constant fromName gives for "S"
        // decides which color group below it lands in.
        googleMap.addPolyline(routeS);


        //Subway Route A
        PolylineOptions routeA = new PolylineOptions()
                .add(new LatLng(40.868072, -73.919899))
                .add(new LatLng(40.865491, -73.927271))
                .add(new LatLng(40.859022, -73.93418))
                .add(new LatLng(40.851695, -73.937969))
                .add(new LatLng(40.847391, -73.939704))
                .add(new LatLng(40.840719, -73.939561))
                .add(new LatLng(40.836013, -73.939892))
                .add(new LatLng(40.830518, -73.941514))
                .add(new LatLng(40.824783, -73.944216))
                .add(new LatLng(40.817894, -73.947649))
                .add(new LatLng(40.811109, -73.952343))
                .add(new LatLng(40.805085, -73.954882))
                .add(new LatLng(40.800603, -73.958161))
                .add(new LatLng(40.796092, -73.961454))
                .add(new LatLng(40.791642, -73.964696))
                .add(new LatLng(40.785868, -73.968916))
                .add(new LatLng(40.781433, -73.972143))
                .add(new LatLng(40.775594, -73.97641))
                .add(new LatLng(40.768296, -73.981736))
                .add(new LatLng(40.762456, -73.985984))
                .add(new LatLng(40.757308, -73.989735))
                .add(new LatLng(40.752287, -73.993391))
                .add(new LatLng(40.745906, -73.998041))
                .add(new LatLng(40.740893, -74.00169))
                .add(new LatLng(40.732338, -74.000495))


                .add(new LatLng(40.726227, -74.003739))
                .add(new LatLng(40.722661, -74.005219))
                .add(new LatLng(40.722148, -74.005331))
                .add(new LatLng(40.720824, -74.005229))
                .add(new LatLng(40.71869, -74.005241))
                .add(new LatLng(40.718296, -74.005377))
                .add(new LatLng(40.714111, -74.008585))

                .add(new LatLng(40.710197, -74.007691))
                .add(new LatLng(40.709206, -74.005721))
                .add(new LatLng(40.708946, -74.005313))
                .add(new LatLng(40.708653, -74.005024))
                .add(new LatLng(40.708647, -74.005018))
                .add(new LatLng(40.70858, -74.004937))

                .add(new LatLng(40.703065, -74.000591))
                .add(new LatLng(40.702312, -73.999733))
                .add(new LatLng(40.701353, -73.998208))
                .add(new LatLng(40.699487, -73.992403))
                .add(new LatLng(40.699427, -73.991963))
                .add(new LatLng(40.699367, -73.991127))
                .add(new LatLng(40.699337, -73.990531))
                .add(new LatLng(40.692338, -73.987342))
                .add(new LatLng(40.688484, -73.985001))
                .add(new LatLng(40.686113, -73.973946))
                .add(new LatLng(40.683263, -73.965838))
                .add(new LatLng(40.68138, -73.956848))
                .add(new LatLng(40.680438, -73.950426))
                .add(new LatLng(40.679921, -73.940858))
                .add(new LatLng(40.679364, -73.930729))
                .add(new LatLng(40.678822, -73.920786))
                .add(new LatLng(40.67834, -73.911946))
                .add(new LatLng(40.678334, -73.905316))
                .add(new LatLng(40.674542, -73.896548))
                .add(new LatLng(40.67271, -73.890358))
                .add(new LatLng(40.67413, -73.88075))
                .add(new LatLng(40.675377, -73.872106))
                .add(new LatLng(40.676195, -73.866491))
                .add(new LatLng(40.676488, -73.865869))
                .add(new LatLng(40.677044, -73.86505))
                .add(new LatLng(40.678669, -73.862736))
                .add(new LatLng(40.679027, -73.861942))
                .add(new LatLng(40.679336, -73.860719))
                .add(new LatLng(40.679371, -73.858992))
                .add(new LatLng(40.679843, -73.85147))
                .add(new LatLng(40.680296, -73.844712))
                .add(new LatLng(40.680429, -73.843853))
                .add(new LatLng(40.681517, -73.838243))
                .add(new LatLng(40.681711, -73.837683))
                .add(new LatLng(40.683665, -73.833908))
                .add(new LatLng(40.684331, -73.832163))
                .add(new LatLng(40.68563, -73.828587))
                .add(new LatLng(40.685951, -73.825798))

                .color(getRouteColor("A"))
                .width(6.5f);
        // routeA, key "A", runs from 40.868072, -73.919899 to 40.685951, -73.825798. The blank
        // lines inside the builder chain have no effect. Other lines attach at its vertices:
        // routeJ at 40.680429, -73.843853, routeHs at 40.720824, -74.005229, and routeEH's end at
        // 40.762456, -73.985984.
        googleMap.addPolyline(routeA);


        //Subway Route B
        PolylineOptions routeB = new PolylineOptions()

                .add(new LatLng(40.690635, -73.981824))
                .add(new LatLng(40.689197, -73.981165))
                .add(new LatLng(40.688839, -73.980757))
                .add(new LatLng(40.684446, -73.976894))
                .add(new LatLng(40.68446, -73.97689))
                .add(new LatLng(40.683372, -73.976723))
                .add(new LatLng(40.682932, -73.97653))
                .add(new LatLng(40.681012, -73.975153))
                .add(new LatLng(40.67705, -73.972367))
                .add(new LatLng(40.663582, -73.962775))
                .add(new LatLng(40.662899, -73.962496))
                .add(new LatLng(40.661614, -73.962246))
                .add(new LatLng(40.655292, -73.961495))
                .add(new LatLng(40.650527, -73.962982))
                .add(new LatLng(40.644031, -73.964492))
                .add(new LatLng(40.640927, -73.963891))
                .add(new LatLng(40.635082, -73.962793))
                .add(new LatLng(40.62927, -73.961639))
                .add(new LatLng(40.625039, -73.960803))
                .add(new LatLng(40.617618, -73.959399))
                .add(new LatLng(40.60867, -73.957734))
                .add(new LatLng(40.5993, -73.955929))
                .add(new LatLng(40.595246, -73.955161))
                .add(new LatLng(40.586896, -73.954155))
                .add(new LatLng(40.577621, -73.961376))

                .color(getRouteColor("B"))
                .width(6.5f);
        // routeB, key "B", starts at 40.690635, -73.981824, a point that routeD, routeQ2 and
        // routeN also pass. Its fourth and fifth vertices, 40.684446, -73.976894 and 40.68446,
        // -73.97689, are about 1.6 metres apart. They read as a single corner on screen.
        googleMap.addPolyline(routeB);


        //Subway Route D
        PolylineOptions routeD = new PolylineOptions()

                .add(new LatLng(40.874811, -73.878855))
                .add(new LatLng(40.876687, -73.883007))
                .add(new LatLng(40.876898, -73.883586))
                .add(new LatLng(40.876914, -73.883865))
                .add(new LatLng(40.876995, -73.884187))
                .add(new LatLng(40.876947, -73.88468))
                .add(new LatLng(40.876801, -73.884981))
                .add(new LatLng(40.876574, -73.885346))
                .add(new LatLng(40.876071, -73.885753))
                .add(new LatLng(40.873945, -73.886697))
                .add(new LatLng(40.873244, -73.887138))
                .add(new LatLng(40.871803, -73.888285))
                .add(new LatLng(40.871365, -73.888736))
                .add(new LatLng(40.871073, -73.889208))
                .add(new LatLng(40.869921, -73.89101))
                .add(new LatLng(40.869191, -73.891783))
                .add(new LatLng(40.866978, -73.893509))
                .add(new LatLng(40.86257, -73.89704))
                .add(new LatLng(40.861296, -73.897749))
                .add(new LatLng(40.856093, -73.900741))
                .add(new LatLng(40.85575, -73.900978))
                .add(new LatLng(40.85041, -73.905227))
                .add(new LatLng(40.848381, -73.906922))
                .add(new LatLng(40.8459, -73.910136))
                .add(new LatLng(40.845484, -73.910677))
                .add(new LatLng(40.844867, -73.911192))
                .add(new LatLng(40.844234, -73.911578))
                .add(new LatLng(40.839306, -73.9134))
                .add(new LatLng(40.838098, -73.914282))
                .add(new LatLng(40.833771, -73.91844))
                .add(new LatLng(40.832513, -73.919496))
                .add(new LatLng(40.83123, -73.920312))
                .add(new LatLng(40.828308, -73.921728))
                .add(new LatLng(40.827788, -73.922135))
                .add(new LatLng(40.827545, -73.922457))
                .add(new LatLng(40.827398, -73.922801))
                .add(new LatLng(40.827334, -73.923294))
                .add(new LatLng(40.827431, -73.923981))
                .add(new LatLng(40.827905, -73.925651))
                .add(new LatLng(40.828494, -73.927221))
                .add(new LatLng(40.829615, -73.929238))
                .add(new LatLng(40.829826, -73.929882))
                .add(new LatLng(40.829972, -73.930869))
                .add(new LatLng(40.830135, -73.938209))
                .add(new LatLng(40.830123, -73.939114))
                .add(new LatLng(40.830042, -73.939651))
                .add(new LatLng(40.829774, -73.940456))
                .add(new LatLng(40.829538, -73.940777))
                .add(new LatLng(40.829254, -73.941056))
                .add(new LatLng(40.829075, -73.941142))
                .add(new LatLng(40.827306, -73.942322))
                .add(new LatLng(40.824783, -73.943941))
                .add(new LatLng(40.817894, -73.947374))
                .add(new LatLng(40.811109, -73.952068))
                .add(new LatLng(40.805085, -73.954607))
                .add(new LatLng(40.800603, -73.957886))
                .add(new LatLng(40.796092, -73.961179))
                .add(new LatLng(40.791642, -73.964421))
                .add(new LatLng(40.785868, -73.968641))
                .add(new LatLng(40.781433, -73.971868))
                .add(new LatLng(40.775594, -73.976135))
                .add(new LatLng(40.768296, -73.981461))
                .add(new LatLng(40.762862, -73.981637))
                .add(new LatLng(40.762114, -73.979927))
                .add(new LatLng(40.761862, -73.979616))
                .add(new LatLng(40.761699, -73.979573))
                .add(new LatLng(40.761512, -73.979541))
                .add(new LatLng(40.761301, -73.979552))
                .add(new LatLng(40.760976, -73.979659))
                .add(new LatLng(40.758663, -73.981329))
                .add(new LatLng(40.754222, -73.984569))
                .add(new LatLng(40.749719, -73.987823))
                .add(new LatLng(40.742878, -73.992821))
                .add(new LatLng(40.738228, -73.996209))
                .add(new LatLng(40.732338, -74.000495))
                .add(new LatLng(40.729194, -74.002383))
                .add(new LatLng(40.728706, -74.002512))
                .add(new LatLng(40.728316, -74.002383))
                .add(new LatLng(40.728023, -74.002061))
                .add(new LatLng(40.72573, -73.997447))
                .add(new LatLng(40.725297, -73.996204))
                .add(new LatLng(40.724147, -73.992474))
                .add(new LatLng(40.72387, -73.992023))
                .add(new LatLng(40.723545, -73.991766))
                .add(new LatLng(40.72309, -73.991701))
                .add(new LatLng(40.721951, -73.991873))
                .add(new LatLng(40.718267, -73.993753))
                .add(new LatLng(40.716217, -73.99479))
                .add(new LatLng(40.71568, -73.994919))
                .add(new LatLng(40.715159, -73.994833))
                .add(new LatLng(40.69507, -73.983911))
                .add(new LatLng(40.694045, -73.983525))
                .add(new LatLng(40.690635, -73.981824))
                .add(new LatLng(40.689115, -73.981122))
                .add(new LatLng(40.688855, -73.980821))
                .add(new LatLng(40.687944, -73.978568))
                .add(new LatLng(40.687602, -73.978396))
                .add(new LatLng(40.68521, -73.977989))
                .add(new LatLng(40.683666, -73.97881))
                .add(new LatLng(40.677316, -73.98311))
                .add(new LatLng(40.670847, -73.988302))
                .add(new LatLng(40.665414, -73.992872))
                .add(new LatLng(40.660397, -73.998091))
                .add(new LatLng(40.655144, -74.003549))


                .add(new LatLng(40.646292, -73.994324))
                .add(new LatLng(40.640914, -73.994304))
                .add(new LatLng(40.63626, -73.994791))
                .add(new LatLng(40.631435, -73.995476))
                .add(new LatLng(40.626472, -73.996895))
                .add(new LatLng(40.619589, -73.998864))
                .add(new LatLng(40.613501, -74.00061))
                .add(new LatLng(40.607954, -74.001736))


                .add(new LatLng(40.604556, -73.998168))
                .add(new LatLng(40.601875, -73.993728))
                .add(new LatLng(40.597704, -73.986829))
                .add(new LatLng(40.588841, -73.983765))

                .color(getRouteColor("D"))
                .width(6.5f);
        // routeD, key "D", crosses 40.690635, -73.981824 and continues south. It then goes from
        // 40.655144, -74.003549 straight to 40.646292, -73.994324. That pair forms one straight
        // segment of about 1.25 kilometres, because the builder has no vertices between them.
        googleMap.addPolyline(routeD);

        //Subway Route E
        PolylineOptions routeEH = new PolylineOptions()

                .add(new LatLng(40.702147, -73.801109))
                .add(new LatLng(40.700486, -73.807969))
                .add(new LatLng(40.699365, -73.811603))
                .add(new LatLng(40.699414, -73.812182))
                .add(new LatLng(40.69943, -73.812633))
                .add(new LatLng(40.700081, -73.814907))
                .add(new LatLng(40.700406, -73.815572))
                .add(new LatLng(40.700829, -73.81598))
                .add(new LatLng(40.702566, -73.816859))
                .add(new LatLng(40.709029, -73.820574))
                .add(new LatLng(40.714391, -73.831008))
                .add(new LatLng(40.718281, -73.837324))
                .add(new LatLng(40.721491, -73.844521))
                .add(new LatLng(40.725923, -73.852719))
                .add(new LatLng(40.729246, -73.861604))
                .add(new LatLng(40.732506, -73.869229))
                .add(new LatLng(40.736415, -73.877223))
                .add(new LatLng(40.741854, -73.882017))
                .add(new LatLng(40.746044, -73.891338))
                .add(new LatLng(40.748919, -73.898453))
                .add(new LatLng(40.750985, -73.906006))
                .add(new LatLng(40.753412, -73.913333))
                .add(new LatLng(40.753079, -73.92074))
                .add(new LatLng(40.751139, -73.928781))
                .add(new LatLng(40.748823, -73.937243))
                .add(new LatLng(40.747696, -73.946))
                .add(new LatLng(40.757552, -73.969055))
                .add(new LatLng(40.760167, -73.975224))
                .add(new LatLng(40.762862, -73.981637))
                .add(new LatLng(40.762456, -73.985984))

                .color(getRouteColor("E"))
                .width(6.5f);
        // routeEH, key "E", runs from 40.702147, -73.801109 to 40.762456, -73.985984, a routeA
        // vertex. Along the way, many of its vertices sit a little south of the matching routeF or
        // routeM3 points, for example 40.721491 against 40.721691. This keeps the parallel lines
        // apart.
        googleMap.addPolyline(routeEH);


        //Subway Route E
        PolylineOptions routeHs = new PolylineOptions()

                .add(new LatLng(40.720824, -74.005229))
                .add(new LatLng(40.712582, -74.009781))

                .color(getRouteColor("E"))
                .width(6.5f);
        // routeHs has only two vertices, so it draws one straight segment from the routeA vertex
        // 40.720824, -74.005229 to 40.712582, -74.009781. It reuses key "E", so it matches
        // routeEH's color.
        googleMap.addPolyline(routeHs);


        //Subway Route F
        PolylineOptions routeF = new PolylineOptions()

                .add(new LatLng(40.712646, -73.783817))
                .add(new LatLng(40.71047, -73.793604))
                .add(new LatLng(40.707564, -73.803326))
                .add(new LatLng(40.70546, -73.810708))
                .add(new LatLng(40.709179, -73.820574))
                .add(new LatLng(40.714441, -73.831008))
                .add(new LatLng(40.718331, -73.837324))
                .add(new LatLng(40.721691, -73.844521))
                .add(new LatLng(40.726223, -73.852719))
                .add(new LatLng(40.729546, -73.861604))
                .add(new LatLng(40.732806, -73.869229))
                .add(new LatLng(40.736715, -73.877223))
                .add(new LatLng(40.742154, -73.882017))
                .add(new LatLng(40.746344, -73.891338))
                .add(new LatLng(40.749219, -73.898453))
                .add(new LatLng(40.753108, -73.906726))
                .add(new LatLng(40.75319, -73.90723))
                .add(new LatLng(40.753238, -73.907938))
                .add(new LatLng(40.753043, -73.91003))
                .add(new LatLng(40.753076, -73.911425))
                .add(new LatLng(40.753807, -73.915931))
                .add(new LatLng(40.753856, -73.917133))
                .add(new LatLng(40.753807, -73.91782))
                .add(new LatLng(40.752101, -73.925941))
                .add(new LatLng(40.751938, -73.931992))
                .add(new LatLng(40.751857, -73.932722))
                .add(new LatLng(40.751678, -73.933473))
                .add(new LatLng(40.751272, -73.934288))
                .add(new LatLng(40.750865, -73.935018))
                .add(new LatLng(40.750719, -73.935468))
                .add(new LatLng(40.75067, -73.935898))
                .add(new LatLng(40.750751, -73.936305))
                .add(new LatLng(40.754203, -73.942836))
                .add(new LatLng(40.759145, -73.95326))
                .add(new LatLng(40.764629, -73.966113))
                .add(new LatLng(40.766724, -73.971074))
                .add(new LatLng(40.767195, -73.972404))
                .add(new LatLng(40.767325, -73.972983))
                .add(new LatLng(40.767357, -73.973649))
                .add(new LatLng(40.767276, -73.974228))
                .add(new LatLng(40.767097, -73.974743))
                .add(new LatLng(40.766756, -73.975279))
                .add(new LatLng(40.766431, -73.975687))

                .add(new LatLng(40.763972, -73.97745))
                .add(new LatLng(40.758663, -73.981329))

                .color(getRouteColor("F"))
                .width(6.5f);
        // routeF, key "F", runs from 40.712646, -73.783817 to 40.758663, -73.981329, where routeD
        // and routeM3 also pass. The blank line before its last two vertices does not split it;
        // one builder always yields one polyline.
        googleMap.addPolyline(routeF);


        //Subway Route F
        PolylineOptions routeM = new PolylineOptions()

                .add(new LatLng(40.725297, -73.996204))
                .add(new LatLng(40.723402, -73.989938))
                .add(new LatLng(40.722657, -73.987556))
                .add(new LatLng(40.722364, -73.987062))
                .add(new LatLng(40.721974, -73.986804))
                .add(new LatLng(40.721616, -73.98674))
                .add(new LatLng(40.721112, -73.986826))
                .add(new LatLng(40.718611, -73.988114))

                .add(new LatLng(40.714465, -73.990143))
                .add(new LatLng(40.713715, -73.990173))
                .add(new LatLng(40.711142, -73.989769))
                .add(new LatLng(40.710003, -73.989469))
                .add(new LatLng(40.70919, -73.989039))
                .add(new LatLng(40.707157, -73.987452))
                .add(new LatLng(40.706279, -73.987001))
                .add(new LatLng(40.705319, -73.986679))

                .add(new LatLng(40.70444, -73.986615))
                .add(new LatLng(40.699743, -73.986885))
                .add(new LatLng(40.692338, -73.987342))
                .add(new LatLng(40.691545, -73.987364))
                .add(new LatLng(40.69104, -73.987536))


                .add(new LatLng(40.686145, -73.990862))

                .add(new LatLng(40.69104, -73.987536))
                .add(new LatLng(40.680303, -73.995048))
                .add(new LatLng(40.676122, -73.997518))
                .add(new LatLng(40.675813, -73.997604))
                .add(new LatLng(40.675638, -73.99762))
                .add(new LatLng(40.675569, -73.99762))
                .add(new LatLng(40.6755, -73.99762))
                .add(new LatLng(40.675398, -73.997604))
                .add(new LatLng(40.675296, -73.997593))

                .add(new LatLng(40.675024, -73.997534))
                .add(new LatLng(40.674784, -73.997416))
                .add(new LatLng(40.674548, -73.99725))
                .add(new LatLng(40.674287, -73.996992))
                .add(new LatLng(40.673888, -73.996552))
                .add(new LatLng(40.67358, -73.995959))
                .add(new LatLng(40.670272, -73.989779))
                .add(new LatLng(40.669594, -73.98823))
                .add(new LatLng(40.669426, -73.987763))
                .add(new LatLng(40.669284, -73.987323))
                .add(new LatLng(40.66919, -73.986894))
                .add(new LatLng(40.669117, -73.986374))
                .add(new LatLng(40.669032, -73.985998))
                .add(new LatLng(40.668767, -73.98521))
                .add(new LatLng(40.666271, -73.980305))
                .add(new LatLng(40.665164, -73.977825))
                .add(new LatLng(40.66492, -73.977418))
                .add(new LatLng(40.664659, -73.977074))
                .add(new LatLng(40.664325, -73.976838))
                .add(new LatLng(40.66413, -73.976774))
                .add(new LatLng(40.663829, -73.976795))
                .add(new LatLng(40.663512, -73.976881))
                .add(new LatLng(40.663194, -73.977064))
                .add(new LatLng(40.660365, -73.979493))
                .add(new LatLng(40.659792, -73.979846))
                .add(new LatLng(40.658886, -73.980318))
                .add(new LatLng(40.658886, -73.980318))
                .add(new LatLng(40.658343, -73.980457))
                .add(new LatLng(40.658074, -73.980382))
                .add(new LatLng(40.657716, -73.980125))
                .add(new LatLng(40.657472, -73.979814))
                .add(new LatLng(40.656007, -73.977324))
                .add(new LatLng(40.655779, -73.976992))
                .add(new LatLng(40.655535, -73.976777))
                .add(new LatLng(40.655254, -73.976627))
                .add(new LatLng(40.655018, -73.976498))
                .add(new LatLng(40.651689, -73.975898))


                .add(new LatLng(40.650782, -73.975776))
                .add(new LatLng(40.650333, -73.97578))
                .add(new LatLng(40.649902, -73.975887))
                .add(new LatLng(40.649519, -73.976026))
                .add(new LatLng(40.64921, -73.976209))
                .add(new LatLng(40.64921, -73.976209))
                .add(new LatLng(40.648705, -73.976681))
                .add(new LatLng(40.648632, -73.976777))
                .add(new LatLng(40.648445, -73.977099))
                .add(new LatLng(40.647793, -73.978687))
                .add(new LatLng(40.64759, -73.979052))
                .add(new LatLng(40.647338, -73.979352))
                .add(new LatLng(40.647077, -73.979631))
                .add(new LatLng(40.646727, -73.979814))
                .add(new LatLng(40.646401, -73.97991))
                .add(new LatLng(40.646011, -73.979975))
                .add(new LatLng(40.645636, -73.979964))
                .add(new LatLng(40.644041, -73.979678))
                .add(new LatLng(40.636119, -73.978172))
                .add(new LatLng(40.629755, -73.976971))
                .add(new LatLng(40.625322, -73.976127))
                .add(new LatLng(40.620769, -73.975264))
                .add(new LatLng(40.61514, -73.974197))
                .add(new LatLng(40.608944, -73.973022))
                .add(new LatLng(40.603217, -73.972361))
                .add(new LatLng(40.596063, -73.973357))
                .add(new LatLng(40.58962, -73.97425))
                .add(new LatLng(40.581011, -73.974574))
                .add(new LatLng(40.576127, -73.975939))
                .add(new LatLng(40.577422, -73.981233))


                .color(getRouteColor("F"))
                .width(6.5f);
        // routeM is colored with key "F", so it shares routeF's color. Near its middle it goes
        // from 40.69104, -73.987536 out to 40.686145, -73.990862 and back to 40.69104, -73.987536,
        // so that short spur is drawn twice over itself. It ends at 40.577422, -73.981233, the
        // same final vertex as routeQ2 and routeN1.
        googleMap.addPolyline(routeM);


        //Subway Route G
        PolylineOptions routeG = new PolylineOptions()
                .add(new LatLng(40.746554, -73.943832))
                .add(new LatLng(40.744065, -73.949724))
                .add(new LatLng(40.741659, -73.954132))
                .add(new LatLng(40.741009, -73.954818))
                .add(new LatLng(40.740098, -73.95529))
                .add(new LatLng(40.737854, -73.955462))
                .add(new LatLng(40.731352, -73.954449))
                .add(new LatLng(40.729524, -73.953995))
                .add(new LatLng(40.724635, -73.951277))
                .add(new LatLng(40.72245, -73.950025))
                .add(new LatLng(40.722027, -73.949939))
                .add(new LatLng(40.721572, -73.949982))
                .add(new LatLng(40.721165, -73.950197))
                .add(new LatLng(40.719539, -73.951827))
                .add(new LatLng(40.718872, -73.952214))
                .add(new LatLng(40.718401, -73.952321))
                .add(new LatLng(40.712792, -73.951418))
                .add(new LatLng(40.706092, -73.950308))
                .add(new LatLng(40.705496, -73.950219))
                .add(new LatLng(40.700941, -73.950283))
                .add(new LatLng(40.700377, -73.950234))
                .add(new LatLng(40.694568, -73.949046))
                .add(new LatLng(40.691731, -73.94847))
                .add(new LatLng(40.691177, -73.948406))
                .add(new LatLng(40.690852, -73.948513))
                .add(new LatLng(40.690478, -73.948878))
                .add(new LatLng(40.690234, -73.949243))
                .add(new LatLng(40.690006, -73.950144))
                .add(new LatLng(40.689627, -73.953522))
                .add(new LatLng(40.688873, -73.96007))
                .add(new LatLng(40.688089, -73.966839))
                .add(new LatLng(40.687119, -73.975375))
                .add(new LatLng(40.686743, -73.979204))
                .add(new LatLng(40.686775, -73.979933))
                .add(new LatLng(40.687166, -73.981392))
                .add(new LatLng(40.688334, -73.985001))
                .add(new LatLng(40.689444, -73.987465))
                .add(new LatLng(40.689476, -73.987958))
                .add(new LatLng(40.689411, -73.988409))
                .add(new LatLng(40.68924, -73.988656))
                .add(new LatLng(40.686145, -73.990712))
                .add(new LatLng(40.68092, -73.994463))
                .add(new LatLng(40.680303, -73.994898))
                .add(new LatLng(40.676122, -73.997368))
                .add(new LatLng(40.675813, -73.997454))
                .add(new LatLng(40.675638, -73.99747))
                .add(new LatLng(40.675569, -73.99747))
                .add(new LatLng(40.6755, -73.99747))
                .add(new LatLng(40.675398, -73.997454))
                .add(new LatLng(40.675296, -73.997443))

                .add(new LatLng(40.675024, -73.997384))
                .add(new LatLng(40.674784, -73.997266))
                .add(new LatLng(40.674548, -73.9971))
                .add(new LatLng(40.674287, -73.996842))
                .add(new LatLng(40.673888, -73.996402))
                .add(new LatLng(40.67373, -73.995809))
                .add(new LatLng(40.670422, -73.989779))
                .add(new LatLng(40.669594, -73.98838))
                .add(new LatLng(40.669426, -73.987913))
                .add(new LatLng(40.669284, -73.987473))
                .add(new LatLng(40.66919, -73.987044))
                .add(new LatLng(40.669117, -73.986524))
                .add(new LatLng(40.669032, -73.986148))
                .add(new LatLng(40.668767, -73.98536))
                .add(new LatLng(40.666421, -73.980155))
                .add(new LatLng(40.665164, -73.977975))
                .add(new LatLng(40.66492, -73.977568))
                .add(new LatLng(40.664659, -73.977224))
                .add(new LatLng(40.664325, -73.976988))
                .add(new LatLng(40.66413, -73.976924))
                .add(new LatLng(40.663829, -73.976945))
                .add(new LatLng(40.663512, -73.977031))
                .add(new LatLng(40.663194, -73.977214))
                .add(new LatLng(40.660515, -73.979343))
                .add(new LatLng(40.659942, -73.979846))
                .add(new LatLng(40.659136, -73.980318))
                .add(new LatLng(40.659136, -73.980318))
                .add(new LatLng(40.658493, -73.980457))
                .add(new LatLng(40.658224, -73.980382))
                .add(new LatLng(40.657866, -73.980125))
                .add(new LatLng(40.657622, -73.979814))
                .add(new LatLng(40.656157, -73.977324))
                .add(new LatLng(40.655929, -73.976992))
                .add(new LatLng(40.655685, -73.976777))
                .add(new LatLng(40.655404, -73.976627))
                .add(new LatLng(40.655168, -73.976498))
                .add(new LatLng(40.651839, -73.975898))
                .add(new LatLng(40.650782, -73.975626))
                .add(new LatLng(40.650333, -73.97578))
                .add(new LatLng(40.649902, -73.975887))
                .add(new LatLng(40.649519, -73.976026))
                .add(new LatLng(40.64921, -73.976209))
                .add(new LatLng(40.64921, -73.976209))
                .add(new LatLng(40.648705, -73.976681))
                .add(new LatLng(40.648632, -73.976777))
                .add(new LatLng(40.648445, -73.977099))
                .add(new LatLng(40.647793, -73.978687))
                .add(new LatLng(40.64759, -73.979052))
                .add(new LatLng(40.647338, -73.979352))
                .add(new LatLng(40.647077, -73.979631))
                .add(new LatLng(40.646727, -73.979814))
                .add(new LatLng(40.646401, -73.97991))
                .add(new LatLng(40.646011, -73.979975))
                .add(new LatLng(40.645636, -73.979964))
                .add(new LatLng(40.643891, -73.979678))

                .color(getRouteColor("G"))
                .width(6.5f);
        // routeG, key "G", starts at 40.746554, -73.943832. After 40.686145, -73.990712 it follows
        // routeM's curve with small shifts. It ends at 40.643891, -73.979678, 0.00015 degrees
        // south of routeM's 40.644041, -73.979678. Two consecutive entries repeat 40.659136,
        // -73.980318, and two repeat 40.64921, -73.976209; each pair adds a zero-length segment.
        googleMap.addPolyline(routeG);

        //Subway Route H
        PolylineOptions routeJ = new PolylineOptions()
                .add(new LatLng(40.680429, -73.843853))
                .add(new LatLng(40.680866, -73.841708))
                .add(new LatLng(40.680882, -73.840978))
                .add(new LatLng(40.680752, -73.840549))
                .add(new LatLng(40.68041, -73.840163))
                .add(new LatLng(40.678653, -73.839111))
                .add(new LatLng(40.668234, -73.834058))
                .add(new LatLng(40.660476, -73.830301))
                .add(new LatLng(40.657071, -73.828726))
                .add(new LatLng(40.608382, -73.815925))
                .add(new LatLng(40.593116, -73.809371))
                .add(new LatLng(40.59204, -73.808899))
                .add(new LatLng(40.591112, -73.807676))
                .add(new LatLng(40.590753, -73.806496))
                .add(new LatLng(40.590232, -73.803921))
                .add(new LatLng(40.590199, -73.802955))
                .add(new LatLng(40.590927, -73.796924))
                .add(new LatLng(40.592374, -73.788522))
                .add(new LatLng(40.592943, -73.776013))
                .add(new LatLng(40.595398, -73.768175))
                .add(new LatLng(40.600066, -73.761353))
                .add(new LatLng(40.603995, -73.755405))

                .color(getRouteColor("H"))
                .width(6.5f);
        // routeJ uses key "H". It begins at routeA's vertex 40.680429, -73.843853 and ends at
        // 40.603995, -73.755405. Its vertex 40.608382, -73.815925 is the point where routeL
        // starts.
        googleMap.addPolyline(routeJ);


        //Subway Route H
        PolylineOptions routeL = new PolylineOptions()
                .add(new LatLng(40.608382, -73.815925))
                .add(new LatLng(40.593148, -73.809478))
                .add(new LatLng(40.59248, -73.809285))
                .add(new LatLng(40.59178, -73.809328))
                .add(new LatLng(40.591063, -73.809457))
                .add(new LatLng(40.590427, -73.809886))
                .add(new LatLng(40.589743, -73.810422))
                .add(new LatLng(40.589303, -73.81098))
                .add(new LatLng(40.588814, -73.811731))
                .add(new LatLng(40.588034, -73.813641))
                .add(new LatLng(40.585307, -73.820558))
                .add(new LatLng(40.583209, -73.827559))
                .add(new LatLng(40.580903, -73.835592))


                .color(getRouteColor("H"))
                .width(6.5f);
        // routeL also uses "H", so it matches routeJ's color. Its 13 vertices start at the shared
        // point 40.608382, -73.815925 and end at 40.580903, -73.835592.
        googleMap.addPolyline(routeL);

        //Subway Route J
        PolylineOptions routeJJ = new PolylineOptions()
                .add(new LatLng(40.701997, -73.801109))
                .add(new LatLng(40.700336, -73.807969))
                .add(new LatLng(40.699414, -73.81112))
                .add(new LatLng(40.698544, -73.813791))
                .add(new LatLng(40.698259, -73.814789))
                .add(new LatLng(40.698397, -73.816334))
                .add(new LatLng(40.698788, -73.817847))
                .add(new LatLng(40.699097, -73.818673))
                .add(new LatLng(40.699837, -73.820078))
                .add(new LatLng(40.700951, -73.821516))
                .add(new LatLng(40.701138, -73.821881))
                .add(new LatLng(40.701333, -73.822385))
                .add(new LatLng(40.701447, -73.8229))
                .add(new LatLng(40.701464, -73.823469))
                .add(new LatLng(40.701358, -73.824112))
                .add(new LatLng(40.700935, -73.825657))
                .add(new LatLng(40.700492, -73.828294))
                .add(new LatLng(40.700187, -73.830153))
                .add(new LatLng(40.699756, -73.831912))
                .add(new LatLng(40.699446, -73.832674))
                .add(new LatLng(40.697893, -73.83556))
                .add(new LatLng(40.697418, -73.836345))
                .add(new LatLng(40.695827, -73.838886))
                .add(new LatLng(40.695575, -73.839562))
                .add(new LatLng(40.695444, -73.840131))
                .add(new LatLng(40.695314, -73.841064))
                .add(new LatLng(40.695225, -73.841997))
                .add(new LatLng(40.695178, -73.84433))
                .add(new LatLng(40.695111, -73.845956))
                .add(new LatLng(40.694346, -73.850098))
                .add(new LatLng(40.693879, -73.851576))
                .add(new LatLng(40.693004, -73.854014))
                .add(new LatLng(40.692841, -73.854604))
                .add(new LatLng(40.692768, -73.855226))
                .add(new LatLng(40.69267, -73.856717))
                .add(new LatLng(40.692508, -73.859518))
                .add(new LatLng(40.692435, -73.86001))
                .add(new LatLng(40.691324, -73.867139))
                .add(new LatLng(40.689941, -73.87255))
                .add(new LatLng(40.68962, -73.873572))
                .add(new LatLng(40.689197, -73.873916))
                .add(new LatLng(40.683892, -73.872371))
                .add(new LatLng(40.6836, -73.872628))
                .add(new LatLng(40.683194, -73.873785))
                .add(new LatLng(40.68141, -73.880039))
                .add(new LatLng(40.679947, -73.884639))
                .add(new LatLng(40.678024, -73.891688))
                .add(new LatLng(40.676992, -73.898654))
                .add(new LatLng(40.676846, -73.899708))
                .add(new LatLng(40.676993, -73.900223))
                .add(new LatLng(40.679498, -73.904512))
                .add(new LatLng(40.682893, -73.910456))
                .add(new LatLng(40.68637, -73.916559))
                .add(new LatLng(40.68963, -73.92227))
                .add(new LatLng(40.693342, -73.928814))
                .add(new LatLng(40.697207, -73.935657))
                .add(new LatLng(40.70026, -73.941126))
                .add(new LatLng(40.703869, -73.947408))
                .add(new LatLng(40.70687, -73.953431))
                .add(new LatLng(40.708359, -73.957757))
                .add(new LatLng(40.718315, -73.987437))
                .add(new LatLng(40.72028, -73.993915))
                .add(new LatLng(40.721171, -73.996615))
                .add(new LatLng(40.721236, -73.996915))
                .add(new LatLng(40.72122, -73.997216))
                .add(new LatLng(40.721008, -73.997516))
                .add(new LatLng(40.718092, -73.999892))
                .add(new LatLng(40.713243, -74.003401))
                .add(new LatLng(40.712565, -74.003843))
                .add(new LatLng(40.712459, -74.003971))
                .add(new LatLng(40.712366, -74.004132))
                .add(new LatLng(40.712301, -74.004347))
                .add(new LatLng(40.712228, -74.004803))
                .add(new LatLng(40.712138, -74.005162))

                .add(new LatLng(40.712033, -74.005377))
                .add(new LatLng(40.710374, -74.007582))
                .add(new LatLng(40.706476, -74.011056))

                .color(getRouteColor("J"))
                .width(6.5f);
        // routeJJ, key "J", begins 0.00015 degrees south of routeEH's first two vertices and ends
        // at 40.706476, -74.011056. From 40.697207, -73.935657 to 40.718315, -73.987437, routeM2
        // runs 0.00015 degrees north of it, so the two colors stay side by side.
        googleMap.addPolyline(routeJJ);

        //Subway Route L
        PolylineOptions routeL2 = new PolylineOptions()
                .add(new LatLng(40.739777, -74.002578))
                .add(new LatLng(40.737335, -73.996786))
                .add(new LatLng(40.734789, -73.99073))
                .add(new LatLng(40.732849, -73.986122))
                .add(new LatLng(40.730953, -73.981628))
                .add(new LatLng(40.727148, -73.972745))
                .add(new LatLng(40.717304, -73.956872))
                .add(new LatLng(40.714254, -73.951946))
                .add(new LatLng(40.714169, -73.951737))
                .add(new LatLng(40.714104, -73.951495))
                .add(new LatLng(40.714067, -73.951232))
                .add(new LatLng(40.714063, -73.950275))
                .add(new LatLng(40.714565, -73.944053))
                .add(new LatLng(40.714706, -73.942665))
                .add(new LatLng(40.714689, -73.942258))
                .add(new LatLng(40.714543, -73.942022))
                .add(new LatLng(40.711926, -73.94067))
                .add(new LatLng(40.711502, -73.94052))
                .add(new LatLng(40.707739, -73.93985))
                .add(new LatLng(40.706329, -73.93964))
                .add(new LatLng(40.705939, -73.939447))
                .add(new LatLng(40.705678, -73.939168))
                .add(new LatLng(40.705516, -73.938824))
                .add(new LatLng(40.705483, -73.938309))
                .add(new LatLng(40.706036, -73.93537))
                .add(new LatLng(40.706152, -73.933147))
                .add(new LatLng(40.707468, -73.925027))
                .add(new LatLng(40.707419, -73.924491))
                .add(new LatLng(40.707191, -73.923847))
                .add(new LatLng(40.706607, -73.922913))
                .add(new LatLng(40.703811, -73.918425))
                .add(new LatLng(40.699814, -73.911586))
                .add(new LatLng(40.695602, -73.904084))
                .add(new LatLng(40.69405, -73.901515))
                .add(new LatLng(40.693675, -73.901129))
                .add(new LatLng(40.693269, -73.900871))
                .add(new LatLng(40.692846, -73.900828))
                .add(new LatLng(40.692423, -73.900914))
                .add(new LatLng(40.691902, -73.901193))
                .add(new LatLng(40.688764, -73.904046))
                .add(new LatLng(40.687688, -73.904927))
                .add(new LatLng(40.687037, -73.905313))
                .add(new LatLng(40.686061, -73.905592))
                .add(new LatLng(40.684434, -73.905764))
                .add(new LatLng(40.683539, -73.905592))
                .add(new LatLng(40.682829, -73.905249))
                .add(new LatLng(40.68227, -73.904948))
                .add(new LatLng(40.68157, -73.904348))
                .add(new LatLng(40.680919, -73.903918))
                .add(new LatLng(40.678856, -73.90324))
                .add(new LatLng(40.677404, -73.902803))
                .add(new LatLng(40.676298, -73.902867))
                .add(new LatLng(40.675345, -73.903097))
                .add(new LatLng(40.674345, -73.903318))
                .add(new LatLng(40.669367, -73.901975))
                .add(new LatLng(40.664038, -73.900571))
                .add(new LatLng(40.658733, -73.899232))
                .add(new LatLng(40.654147, -73.898052))
                .add(new LatLng(40.65348, -73.898009))
                .add(new LatLng(40.652796, -73.898181))
                .add(new LatLng(40.650573, -73.899485))
                .add(new LatLng(40.646654, -73.90185))


                .color(getRouteColor("L"))
                .width(6.5f);
        // routeL2, key "L", is one chain from 40.739777, -74.002578 to 40.646654, -73.90185. All
        // 24 points of its marker block appear among its vertices, in the same order.
        googleMap.addPolyline(routeL2);


        //Subway Route M
        PolylineOptions routeM2 = new PolylineOptions()
                .add(new LatLng(40.711396, -73.889601))
                .add(new LatLng(40.706186, -73.895877))
                .add(new LatLng(40.704423, -73.903077))
                .add(new LatLng(40.702762, -73.90774))
                .add(new LatLng(40.69943, -73.912385))
                .add(new LatLng(40.698664, -73.919711))
                .add(new LatLng(40.697857, -73.927397))
                .add(new LatLng(40.697357, -73.935657))
                .add(new LatLng(40.70041, -73.941126))
                .add(new LatLng(40.704019, -73.947408))
                .add(new LatLng(40.70702, -73.953431))
                .add(new LatLng(40.708509, -73.957757))
                .add(new LatLng(40.718465, -73.987437))
                .add(new LatLng(40.7194, -73.991053))
                .add(new LatLng(40.719664, -73.991547))
                .add(new LatLng(40.719973, -73.991783))
                .add(new LatLng(40.720331, -73.991997))
                .add(new LatLng(40.720819, -73.992062))
                .add(new LatLng(40.723161, -73.991675))
                .add(new LatLng(40.723567, -73.991783))
                .add(new LatLng(40.723909, -73.99204))
                .add(new LatLng(40.72412, -73.992383))
                .add(new LatLng(40.724218, -73.992662))
                .add(new LatLng(40.725297, -73.996204))


                .color(getRouteColor("M"))
                .width(6.5f);
        // routeM2, key "M", starts at 40.711396, -73.889601. It ends at 40.725297, -73.996204, the
        // point where routeM begins and which routeD also passes.
        googleMap.addPolyline(routeM2);


        //Subway Route M
        PolylineOptions routeM3 = new PolylineOptions()
                .add(new LatLng(40.721691, -73.844521))
                .add(new LatLng(40.726523, -73.852719))
                .add(new LatLng(40.729846, -73.861604))
                .add(new LatLng(40.733106, -73.869229))
                .add(new LatLng(40.737015, -73.877223))
                .add(new LatLng(40.742454, -73.882017))
                .add(new LatLng(40.746644, -73.891338))
                .add(new LatLng(40.749669, -73.898453))
                .add(new LatLng(40.752885, -73.906006))
                .add(new LatLng(40.756312, -73.913333))
                .add(new LatLng(40.758412, -73.91758))
                .add(new LatLng(40.758575, -73.918266))
                .add(new LatLng(40.758558, -73.918846))
                .add(new LatLng(40.758412, -73.919339))
                .add(new LatLng(40.758136, -73.919811))
                .add(new LatLng(40.756869, -73.92074))
                .add(new LatLng(40.753001, -73.923867))
                .add(new LatLng(40.752622, -73.924372))
                .add(new LatLng(40.752395, -73.924951))
                .add(new LatLng(40.752183, -73.926067))
                .add(new LatLng(40.75219, -73.928781))
                .add(new LatLng(40.752102, -73.931914))
                .add(new LatLng(40.752053, -73.93244))
                .add(new LatLng(40.75194, -73.932976))
                .add(new LatLng(40.751769, -73.933524))
                .add(new LatLng(40.751566, -73.933985))
                .add(new LatLng(40.751371, -73.93435))
                .add(new LatLng(40.751005, -73.934811))
                .add(new LatLng(40.749501, -73.936463))
                .add(new LatLng(40.749249, -73.936839))
                .add(new LatLng(40.748973, -73.937243))
                .add(new LatLng(40.747846, -73.946))
                .add(new LatLng(40.757702, -73.969055))
                .add(new LatLng(40.760217, -73.975224))
                .add(new LatLng(40.76131, -73.978155))
                .add(new LatLng(40.761371, -73.978434))
                .add(new LatLng(40.761375, -73.978659))
                .add(new LatLng(40.761359, -73.978938))
                .add(new LatLng(40.761306, -73.979163))
                .add(new LatLng(40.761213, -73.979346))
                .add(new LatLng(40.761196, -73.979367))
                .add(new LatLng(40.758663, -73.981329))

                .color(getRouteColor("M"))
                .width(6.5f);
        // routeM3 shares key "M" with routeM2. It starts at 40.721691, -73.844521, a vertex routeF
        // also lists, and ends at 40.758663, -73.981329, where routeF also ends.
        googleMap.addPolyline(routeM3);


        //Subway Route N
        PolylineOptions routeN1 = new PolylineOptions()
                .add(new LatLng(40.641362, -74.017881))
                .add(new LatLng(40.635064, -74.011719))
                .add(new LatLng(40.631386, -74.005351))
                .add(new LatLng(40.624842, -73.996353))
                .add(new LatLng(40.620671, -73.990414))
                .add(new LatLng(40.61741, -73.985026))
                .add(new LatLng(40.611815, -73.981848))
                .add(new LatLng(40.603923, -73.980353))
                .add(new LatLng(40.597473, -73.979137))
                .add(new LatLng(40.592721, -73.97823))
                .add(new LatLng(40.577422, -73.981233))

                .color(getRouteColor("N"))
                .width(6.5f);
        // routeN1, key "N", has 11 vertices, from 40.641362, -74.017881 (a routeN vertex) to
        // 40.577422, -73.981233. Its last segment runs from 40.592721, -73.97823 straight to that
        // end point, about 1.7 kilometres with nothing between.
        googleMap.addPolyline(routeN1);


        //Subway Route N
        PolylineOptions routeN2 = new PolylineOptions()
                .add(new LatLng(40.775036, -73.912034))
                .add(new LatLng(40.770258, -73.917843))
                .add(new LatLng(40.766779, -73.921479))
                .add(new LatLng(40.76182, -73.925508))
                .add(new LatLng(40.756804, -73.929575))
                .add(new LatLng(40.752882, -73.932755))
                .add(new LatLng(40.751657, -73.933777))
                .add(new LatLng(40.751494, -73.93397))
                .add(new LatLng(40.751299, -73.934276))
                .add(new LatLng(40.750993, -73.934721))
                .add(new LatLng(40.749399, -73.936454))
                .add(new LatLng(40.749204, -73.936851))
                .add(new LatLng(40.749156, -73.93713))
                .add(new LatLng(40.749188, -73.937377))
                .add(new LatLng(40.749269, -73.937591))
                .add(new LatLng(40.74944, -73.937892))
                .add(new LatLng(40.749912, -73.938685))
                .add(new LatLng(40.75005, -73.939018))
                .add(new LatLng(40.750582, -73.940202))
                .add(new LatLng(40.752302, -73.943716))

                .color(getRouteColor("N"))
                .width(6.5f);
        // routeN2 also uses "N". It passes 40.750582, -73.940202, the coordinate that has two
        // markers, and ends at 40.752302, -73.943716, a vertex of routeN.
        googleMap.addPolyline(routeN2);


        //Subway Route Q
        PolylineOptions routeQ = new PolylineOptions()
                .add(new LatLng(40.784318, -73.947152))
                .add(new LatLng(40.777891, -73.951787))
                .add(new LatLng(40.768799, -73.958424))
                .add(new LatLng(40.764384, -73.961587))
                .add(new LatLng(40.764093, -73.962049))
                .add(new LatLng(40.763787, -73.962549))
                .add(new LatLng(40.763656, -73.963049))
                .add(new LatLng(40.763773, -73.963837))
                .add(new LatLng(40.764778, -73.966221))
                .add(new LatLng(40.767872, -73.973626))
                .add(new LatLng(40.768222, -73.974981))
                .add(new LatLng(40.768171, -73.975604))
                .add(new LatLng(40.767894, -73.976508))
                .add(new LatLng(40.767736, -73.977339))
                .add(new LatLng(40.767621, -73.978018))
                .add(new LatLng(40.76753, -73.978219))
                .add(new LatLng(40.767465, -73.97846))
                .add(new LatLng(40.767365, -73.978653))
                .add(new LatLng(40.767023, -73.979007))
                .add(new LatLng(40.764664, -73.980658))

                .color(getRouteColor("Q"))
                .width(6.5f);
        // routeQ, key "Q", runs from 40.784318, -73.947152 to 40.764664, -73.980658. That end
        // point is a routeN vertex, so the two lines meet there.
        googleMap.addPolyline(routeQ);


        //Subway Route Q
        PolylineOptions routeQ2 = new PolylineOptions()
                .add(new LatLng(40.720174, -74.001199))
                .add(new LatLng(40.719713, -74.001567))
                .add(new LatLng(40.719453, -74.001653))
                .add(new LatLng(40.719193, -74.001546))
                .add(new LatLng(40.718383, -74.00046))
                .add(new LatLng(40.717334, -73.999008))
                .add(new LatLng(40.717057, -73.99844))
                .add(new LatLng(40.716317, -73.99638))
                .add(new LatLng(40.71613, -73.99609))
                .add(new LatLng(40.715138, -73.995178))
                .add(new LatLng(40.715111, -73.995219))
                .add(new LatLng(40.690635, -73.981824))
                .add(new LatLng(40.689197, -73.981165))
                .add(new LatLng(40.688839, -73.980757))
                .add(new LatLng(40.684446, -73.976894))
                .add(new LatLng(40.68446, -73.97689))
                .add(new LatLng(40.683372, -73.976723))
                .add(new LatLng(40.682932, -73.97653))
                .add(new LatLng(40.681012, -73.975153))
                .add(new LatLng(40.6769, -73.972367))
                .add(new LatLng(40.661464, -73.962246))
                .add(new LatLng(40.655142, -73.961495))
                .add(new LatLng(40.650377, -73.962982))
                .add(new LatLng(40.643881, -73.964492))
                .add(new LatLng(40.640777, -73.963891))
                .add(new LatLng(40.634932, -73.962793))
                .add(new LatLng(40.62912, -73.961639))
                .add(new LatLng(40.624889, -73.960803))
                .add(new LatLng(40.617468, -73.959399))
                .add(new LatLng(40.60852, -73.957734))
                .add(new LatLng(40.59915, -73.955929))
                .add(new LatLng(40.595096, -73.955161))
                .add(new LatLng(40.586896, -73.954155))
                .add(new LatLng(40.577621, -73.961376))
                .add(new LatLng(40.576312, -73.968501))
                .add(new LatLng(40.576127, -73.975939))
                .add(new LatLng(40.577422, -73.981233))

                .color(getRouteColor("Q"))
                .width(6.5f);
        // routeQ2 shares key "Q" with routeQ but is a separate polyline, starting at 40.720174,
        // -74.001199. From 40.690635, -73.981824 to 40.681012, -73.975153 it repeats routeB's
        // vertices exactly, so the two lines overlap there. Further south it runs 0.00015 degrees
        // of latitude south of routeB.
        googleMap.addPolyline(routeQ2);


        //Subway Route R
        PolylineOptions routeN = new PolylineOptions()
                .add(new LatLng(40.721541, -73.844521))
                .add(new LatLng(40.726373, -73.852719))
                .add(new LatLng(40.729696, -73.861604))
                .add(new LatLng(40.732966, -73.869229))
                .add(new LatLng(40.736865, -73.877223))
                .add(new LatLng(40.742304, -73.882017))
                .add(new LatLng(40.746494, -73.891338))
                .add(new LatLng(40.749519, -73.898453))
                .add(new LatLng(40.752735, -73.906006))
                .add(new LatLng(40.756162, -73.913333))
                .add(new LatLng(40.758412, -73.91758))
                .add(new LatLng(40.758575, -73.918266))
                .add(new LatLng(40.758558, -73.918846))
                .add(new LatLng(40.758412, -73.919339))
                .add(new LatLng(40.758136, -73.919811))
                .add(new LatLng(40.756729, -73.92074))
                .add(new LatLng(40.752851, -73.923867))
                .add(new LatLng(40.752472, -73.924372))
                .add(new LatLng(40.752245, -73.924951))
                .add(new LatLng(40.752033, -73.926067))
                .add(new LatLng(40.75204, -73.928781))
                .add(new LatLng(40.751952, -73.931914))
                .add(new LatLng(40.751903, -73.93244))
                .add(new LatLng(40.75179, -73.932976))
                .add(new LatLng(40.751619, -73.933524))
                .add(new LatLng(40.751416, -73.933985))
                .add(new LatLng(40.751221, -73.93435))
                .add(new LatLng(40.750855, -73.934811))
                .add(new LatLng(40.749351, -73.936463))
                .add(new LatLng(40.749099, -73.936839))
                .add(new LatLng(40.748973, -73.937243))
                .add(new LatLng(40.748026, -73.939982))
                .add(new LatLng(40.747961, -73.940605))
                .add(new LatLng(40.748043, -73.941012))
                .add(new LatLng(40.748221, -73.941527))
                .add(new LatLng(40.74853, -73.941892))
                .add(new LatLng(40.749782, -73.943051))
                .add(new LatLng(40.750188, -73.94318))
                .add(new LatLng(40.751521, -73.94318))
                .add(new LatLng(40.751928, -73.943351))
                .add(new LatLng(40.752302, -73.943716))
                .add(new LatLng(40.76266, -73.967258))
                .add(new LatLng(40.764837, -73.972473))
                .add(new LatLng(40.764878, -73.972687))
                .add(new LatLng(40.764811, -73.973347))
                .add(new LatLng(40.764757, -73.974056))
                .add(new LatLng(40.766556, -73.978282))
                .add(new LatLng(40.766609, -73.978481))
                .add(new LatLng(40.766645, -73.97876))
                .add(new LatLng(40.766621, -73.979028))
                .add(new LatLng(40.766515, -73.979232))
                .add(new LatLng(40.76632, -73.979468))
                .add(new LatLng(40.764664, -73.980658))
                .add(new LatLng(40.759901, -73.984139))
                .add(new LatLng(40.757571, -73.985728))
                .add(new LatLng(40.754672, -73.986754))
                .add(new LatLng(40.752157, -73.987515))
                .add(new LatLng(40.749567, -73.98795))
                .add(new LatLng(40.745494, -73.988691))
                .add(new LatLng(40.741303, -73.989344))
                .add(new LatLng(40.735736, -73.990568))
                .add(new LatLng(40.731716, -73.991479))
                .add(new LatLng(40.730328, -73.992629))
                .add(new LatLng(40.724329, -73.997702))
                .add(new LatLng(40.719527, -74.001775))
                .add(new LatLng(40.713282, -74.006978))
                .add(new LatLng(40.711703, -74.008339))
                .add(new LatLng(40.711589, -74.008478))
                .add(new LatLng(40.711532, -74.008639))
                .add(new LatLng(40.711492, -74.008833))
                .add(new LatLng(40.711524, -74.009154))
                .add(new LatLng(40.711768, -74.00984))
                .add(new LatLng(40.711772, -74.009953))
                .add(new LatLng(40.711764, -74.010076))
                .add(new LatLng(40.711732, -74.01021))
                .add(new LatLng(40.711667, -74.010339))
                .add(new LatLng(40.711532, -74.010479))
                .add(new LatLng(40.710668, -74.011029))
                .add(new LatLng(40.70722, -74.013342))
                .add(new LatLng(40.706498, -74.013983))
                .add(new LatLng(40.706201, -74.014048))
                .add(new LatLng(40.706054, -74.014016))
                .add(new LatLng(40.705875, -74.013919))
                .add(new LatLng(40.705284, -74.013452))
                .add(new LatLng(40.705072, -74.013358))
                .add(new LatLng(40.704999, -74.01334))
                .add(new LatLng(40.703873, -74.013168))
                .add(new LatLng(40.703087, -74.012994))
                .add(new LatLng(40.701685, -74.012623))
                .add(new LatLng(40.701473, -74.012538))
                .add(new LatLng(40.701278, -74.012425))
                .add(new LatLng(40.701095, -74.012275))
                .add(new LatLng(40.70092, -74.012108))
                .add(new LatLng(40.700562, -74.011577))
                .add(new LatLng(40.6941, -73.991777))
                .add(new LatLng(40.693695, -73.990419))
                .add(new LatLng(40.6935, -73.990118))
                .add(new LatLng(40.693232, -73.989893))
                .add(new LatLng(40.692678, -73.98955))
                .add(new LatLng(40.692483, -73.989292))
                .add(new LatLng(40.692369, -73.98897))
                .add(new LatLng(40.69228, -73.988584))
                .add(new LatLng(40.69218, -73.985942))
                .add(new LatLng(40.692093, -73.983327))
                .add(new LatLng(40.692036, -73.98293))
                .add(new LatLng(40.691963, -73.982726))
                .add(new LatLng(40.691824, -73.982501))
                .add(new LatLng(40.691694, -73.982383))
                .add(new LatLng(40.690635, -73.981824))
                .add(new LatLng(40.689181, -73.981122))
                .add(new LatLng(40.688888, -73.980821))
                .add(new LatLng(40.687977, -73.978718))
                .add(new LatLng(40.687619, -73.978375))
                .add(new LatLng(40.68508, -73.977989))
                .add(new LatLng(40.683666, -73.97896))
                .add(new LatLng(40.677316, -73.98326))
                .add(new LatLng(40.670847, -73.988452))
                .add(new LatLng(40.665414, -73.993022))
                .add(new LatLng(40.660397, -73.998241))
                .add(new LatLng(40.655144, -74.003699))
                .add(new LatLng(40.648939, -74.010006))
                .add(new LatLng(40.645069, -74.014034))
                .add(new LatLng(40.641362, -74.017881))
                .add(new LatLng(40.634967, -74.023377))
                .add(new LatLng(40.629742, -74.02551))
                .add(new LatLng(40.622687, -74.028398))
                .add(new LatLng(40.616622, -74.030876))


                .color(getRouteColor("R"))
                .width(6.5f);
        // routeN is colored with key "R". It passes 40.752302, -73.943716, where routeN2 ends, and
        // 40.764664, -73.980658, where routeQ ends. It also passes 40.690635, -73.981824, where
        // routeB starts, and 40.641362, -74.017881, where routeN1 starts. It ends at 40.616622,
        // -74.030876. Between 40.683666 and 40.655144 it runs 0.00015 degrees of longitude west of
        // routeD.
        googleMap.addPolyline(routeN);


        //Subway Route S
        PolylineOptions routeS2 = new PolylineOptions()
                .add(new LatLng(40.680596, -73.955827))
                .add(new LatLng(40.674772, -73.957624))
                .add(new LatLng(40.670343, -73.959245))

                .color(getRouteColor("S"))
                .width(6.5f);
        // This uses key "S" and has three vertices, matching the last markers before the routeS
        // pair. The builder that follows is never passed to addPolyline. It still calls
        // getRouteColor("SIR") on every drawRoute call, so that key must go through fromName
        // without throwing.
        googleMap.addPolyline(routeS2);


        // Staten Island Railway route, built but not added to the map
        new PolylineOptions()
                .add(new LatLng(40.512764, -74.251961))
                .add(new LatLng(40.515401, -74.245689))
                .add(new LatLng(40.517812, -74.238373))
                .add(new LatLng(40.519631, -74.229141))
                .add(new LatLng(40.52241, -74.217847))
                .add(new LatLng(40.525507, -74.200064))
                .add(new LatLng(40.533674, -74.191794))
                .add(new LatLng(40.54046, -74.178217))
                .add(new LatLng(40.544601, -74.16457))
                .add(new LatLng(40.551231, -74.151399))
                .add(new LatLng(40.5564, -74.136907))
                .add(new LatLng(40.56511, -74.12632))
                .add(new LatLng(40.57348, -74.11721))
                .add(new LatLng(40.578965, -74.109704))
                .add(new LatLng(40.583591, -74.103338))
                .add(new LatLng(40.588849, -74.09609))
                .add(new LatLng(40.596612, -74.087368))
                .add(new LatLng(40.603117, -74.084087))
                .add(new LatLng(40.621319, -74.071402))
                .add(new LatLng(40.627915, -74.075162))
                .add(new LatLng(40.636949, -74.074835))
                .add(new LatLng(40.643748, -74.073643))


                .color(getRouteColor("SIR"))
                .width(6.5f);
    }

    /**
     * Maps a route key to an opaque ARGB color for a polyline. The string is passed to
     * Route.Subway.fromName, and this switch then only groups enum constants into shared colors.
     * Any constant without a case gets Color.BLACK.
     */
    private static int getRouteColor(String route)
    {
        // color is declared without a value. Java's definite-assignment rule accepts the return
        // below only because every case group and the default assign it before break. Adding a
        // case group without an assignment, or removing the default, would stop compilation.
        int color;

        // Switching on an enum reference that is null throws NullPointerException before any case
        // or the default is reached. Whatever fromName throws or returns null for will therefore
        // abort drawRoute with the earlier lines already on the map.
        switch (Route.Subway.fromName(route))
        {

            // The case labels name Route.Subway constants without qualification, as Java requires
            // in an enum switch. Stacked labels fall through to one shared assignment. drawRoute
            // reaches this group with the keys "One", "Two" and "Three", provided fromName maps
            // them to these constants.
            case One:
            case Two:
            case Three:
                // Color.rgb sets alpha to 255, so this packs to 0xFFEE352E. route1, route2,
                // route3, route3a and route3b share this one value.
                color = Color.rgb(238, 53, 46);
                // Without this break, control would fall into the next group and overwrite color
                // with that group's blue.
                break;


            // This group collects five constants under one color. A key lands here only if
            // fromName returns one of them. drawRoute's keys "A", "E" and "H" are spelled like
            // constants in this list.
            case A:
            case C:
            case E:
            case H:
            // Shuttle shares this group's blue, while S shares grey with L further down. Whichever
            // of the two a key resolves to decides which of those two colors the line gets.
            case Shuttle:
                // Packs to 0xFF2850AD. routeA, routeEH, routeHs, routeJ and routeL take this value
                // if their keys resolve into this group.
                color = Color.rgb(40, 80, 173);
                break;


            // This group covers the keys "Four", "Five" and "Six" that drawRoute passes, if
            // fromName resolves them to these constants. That applies to route4 and route5
            // ("Four"), route5b, route6 and route6b ("Five"), and route6x ("Six").
            case Four:
            case FourX:
            case Five:
            case Six:
            case SixX:
                // Packs to 0xFF00933C.
                color = Color.rgb(0, 147, 60);
                break;


            // route7 is the only polyline whose key, "Seven", matches a name in this group.
            case Seven:
            case SevenX:
                // Packs to 0xFFB933AD.
                color = Color.rgb(185, 51, 173);
                break;


            // This group covers the keys "B", "D", "F" and "M". That applies to routeB, routeD,
            // routeF, routeM (which uses "F"), routeM2 and routeM3 when those keys resolve to
            // these constants.
            case B:
            case D:
            case F:
            case M:
                // Packs to 0xFFFF6319.
                color = Color.rgb(255, 99, 25);
                break;
            // G has a color group of its own, 0xFF6CBE45, used by routeG.
            case G:
                color = Color.rgb(108, 190, 69);
                break;


            // This group covers the key "J", which routeJJ uses. The packed value is 0xFF996633.
            case J:
            case Z:
                color = Color.rgb(153, 102, 51);
                break;


            // This group covers the key "L" of routeL2, and "S" if it resolves to S. The packed
            // value is 0xFFA7A9AC.
            case L:
            case S:
                color = Color.rgb(167, 169, 172);
                break;


            // This group covers the keys "N" (routeN1, routeN2), "Q" (routeQ, routeQ2) and "R"
            // (routeN). All of them get 0xFFFCCC0A if those keys resolve to these constants.
            case N:
            case Q:
            case R:
            case W:
                color = Color.rgb(252, 204, 10);
                break;


            // This branch is reached by any non-null constant that no case names. That includes
            // whatever "SIR" resolves to, unless it is one of the listed constants. Such a line is
            // drawn in opaque black, 0xFF000000, and nothing fails.
            default:
                color = Color.BLACK;
                break;
        }
        // The result is a packed ARGB int ready for PolylineOptions.color. It is computed again on
        // every call, since nothing caches it per key.
        return color;
    }

    /**
     * Creates one Marker per point, in list order, and appends each handle to stationmarkers
     * without clearing the list first. drawMarkers clears it before calling, so handles from two
     * maps never mix. An empty list adds nothing and never touches googleMap. If addMarker throws
     * part way, the markers already created stay on the map and their handles stay in the list.
     */
    private static void addMarkers(GoogleMap googleMap, List<LatLng> platformpoints)
    {
        // Adding new Markers
        for ( LatLng latlng : platformpoints)
        {
            // Every marker gets the same title and snippet strings, so the default info window
            // shown on a tap reads the same for all 474 points. Only the position differs, and all
            // of them reuse the one shared icon descriptor.
            Marker mapmarker = googleMap.addMarker(new MarkerOptions()
                    .position(latlng)
                    .title("Subway Staton")
                    .snippet("[platform name]")
                    .icon(markericon));
            // The handle is kept so that RemoveMarkers and showMarkers can toggle visibility later
            // without rebuilding.
            stationmarkers.add(mapmarker);
        }
    }

    /**
     * Hides the markers without deleting them. Each stored Marker stays on its map and in
     * stationmarkers, so showMarkers can bring it back, and a later drawMarkers call on the same
     * map also only re-shows it. Before any drawMarkers call the list is empty and this does
     * nothing. It acts on the handles built for the map held in markersmap.
     */
    public static void RemoveMarkers(GoogleMap googleMap)
    {
        // The list starts empty. A build for another map clears it and then refills it. While it
        // is empty, the loop below is skipped and no Marker call is made.
        if (stationmarkers != null && !stationmarkers.isEmpty())
        {
            // Visits every stored handle, including both markers at each duplicated coordinate, so
            // duplicates never end up in different states.
            for ( Marker marker : stationmarkers)
            {
                // Setting false on an already hidden marker leaves it hidden, so calling this
                // twice in a row has the same result as calling it once.
                marker.setVisible(false);
            }
        }
    }

    /**
     * Makes every stored marker visible again. drawMarkers calls this on its re-show path, and
     * callers can pair it with RemoveMarkers to toggle the markers without recreating 474 objects.
     * Like RemoveMarkers, it acts on the markers of the map the stored handles were built for.
     */
    public static void showMarkers(GoogleMap googleMap)
    {
        // On an empty list, for example before the first drawMarkers call, nothing is shown and no
        // Marker method runs.
        if (stationmarkers != null && !stationmarkers.isEmpty())
        {
            // Walks the handles in creation order. Each is shown regardless of its current state.
            for ( Marker marker : stationmarkers)
            {
                // Setting true on a marker that is already visible leaves it visible.
                marker.setVisible(true);
            }
        }
    }
}

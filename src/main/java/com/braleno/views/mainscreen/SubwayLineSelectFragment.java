/*
 * Shows a screen of subway line icons and, when one is tapped, turns the icon's numeric tag into a
 * route id, display name, icon drawable and color resource, then asks the view model for that
 * route's stops and opens the line map. Callers get the fragment through getInstance, which keeps
 * one static instance and replaces its arguments on every call. onCreate copies those arguments
 * and takes the view model from the App object. Because the view model field starts out null,
 * onCreate must run before onResume or any click, both of which use it.
 */
package com.braleno.views.mainscreen;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.braleno.main.App;
import com.braleno.main.NavigationService;
import com.braleno.main.R;
import com.braleno.viewmodel.LineSelectorViewModel;

/**
 * Fragment for picking a line; all of its icons share one click listener that is told apart only
 * by each view's tag.
 */
public class SubwayLineSelectFragment extends Fragment {
    // subway fragment instance
    private static SubwayLineSelectFragment mInstance = null;

    /**
     * Null until onCreate, and both onResume and the click listener call it without a null check.
     */
    private LineSelectorViewModel viewmodel = null;

    /**
     * Filled in onCreate from the "param1" and "param2" argument keys; each stays null if no
     * arguments were set.
     */
    private String mParam1;
    private String mParam2;

    /**
     * Returns the shared instance of this fragment, creating it if needed,
     * with its arguments set to the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return The shared instance of fragment SubwayLineSelectFragment.
     */
    public static SubwayLineSelectFragment getInstance(String param1, String param2) {
        // The null check makes creation lazy: only the first call constructs, and later calls just
        // reset the arguments below.
        if (mInstance == null)
            mInstance = new SubwayLineSelectFragment();

        // A fresh Bundle replaces the previous arguments completely, so the latest call wins; for
        // example getInstance("a", "b") followed by getInstance("c", null) leaves param2 null.
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        mInstance.setArguments(args);
        return mInstance;
    }

    /**
     * Android rebuilds fragments through this no-argument constructor by reflection, which
     * bypasses getInstance and leaves mInstance pointing at a different object.
     */
    public SubwayLineSelectFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment was built without getInstance, so both params then
        // keep their null defaults.
        if (getArguments() != null) {
            mParam1 = getArguments().getString("param1");
            mParam2 = getArguments().getString("param2");
        }

        // The cast requires the application object to be an App; otherwise this throws
        // ClassCastException and the view model is never set.
        viewmodel = ((App) getActivity().getApplicationContext()).lineSelectorViewModel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.lineselector, container, false);

        // Each lookup depends on its id existing in the lineselector layout; a missing id yields
        // null, and the matching setOnClickListener call below then throws NullPointerException.
        final ImageView oneTrainIcon      = (ImageView) view.findViewById(R.id.onetrain_icon);
        final ImageView twoTrainIcon      = (ImageView) view.findViewById(R.id.twotrain_icon);
        final ImageView threeTrainIcon    = (ImageView) view.findViewById(R.id.threetrain_icon);
        final ImageView fourTrainIcon     = (ImageView) view.findViewById(R.id.fourtrain_icon);
        final ImageView fiveTrainIcon     = (ImageView) view.findViewById(R.id.fivetrain_icon);
        final ImageView sixTrainIcon      = (ImageView) view.findViewById(R.id.sixtrain_icon);
        final ImageView sixXTrainIcon     = (ImageView) view.findViewById(R.id.six_xtrain_icon);
        final ImageView sevenTrainIcon    = (ImageView) view.findViewById(R.id.seventrain_icon);
        final ImageView sevenXTrainIcon    = (ImageView) view.findViewById(R.id.seven_xtrain_icon);
        final ImageView aTrainIcon        = (ImageView) view.findViewById(R.id.atrain_icon);
        final ImageView bTrainIcon        = (ImageView) view.findViewById(R.id.btrain_icon);
        final ImageView cTrainIcon        = (ImageView) view.findViewById(R.id.ctrain_icon);
        final ImageView dTrainIcon        = (ImageView) view.findViewById(R.id.dtrain_icon);
        final ImageView eTrainIcon        = (ImageView) view.findViewById(R.id.etrain_icon);
        final ImageView fTrainIcon        = (ImageView) view.findViewById(R.id.ftrain_icon);
        final ImageView gTrainIcon        = (ImageView) view.findViewById(R.id.gtrain_icon);
        final ImageView jcTrainIcon       = (ImageView) view.findViewById(R.id.jctrain_icon);
        final ImageView lTrainIcon        = (ImageView) view.findViewById(R.id.ltrain_icon);
        final ImageView mTrainIcon        = (ImageView) view.findViewById(R.id.mtrain_icon);
        final ImageView nTrainIcon        = (ImageView) view.findViewById(R.id.ntrain_icon);
        final ImageView qTrainIcon        = (ImageView) view.findViewById(R.id.qtrain_icon);
        final ImageView rTrainIcon        = (ImageView) view.findViewById(R.id.rtrain_icon);
        final ImageView gsShuttleTrainIcon= (ImageView) view.findViewById(R.id.gsshuttletrain_icon);
        final ImageView zTrainIcon        = (ImageView) view.findViewById(R.id.ztrain_icon);
        final ImageView wTrainIcon        = (ImageView) view.findViewById(R.id.wtrain_icon);


        // The listener field is set by its initializer when the fragment is constructed, so it is
        // already non-null here even though it is declared further down.
        oneTrainIcon.setOnClickListener(imageViewClickListener);
        twoTrainIcon.setOnClickListener(imageViewClickListener);
        threeTrainIcon.setOnClickListener(imageViewClickListener);
        fourTrainIcon.setOnClickListener(imageViewClickListener);
        fiveTrainIcon.setOnClickListener(imageViewClickListener);
        sixTrainIcon.setOnClickListener(imageViewClickListener);
        sixXTrainIcon.setOnClickListener(imageViewClickListener);
        sevenTrainIcon.setOnClickListener(imageViewClickListener);
        sevenXTrainIcon.setOnClickListener(imageViewClickListener);
        aTrainIcon.setOnClickListener(imageViewClickListener);
        bTrainIcon.setOnClickListener(imageViewClickListener);
        cTrainIcon.setOnClickListener(imageViewClickListener);
        dTrainIcon.setOnClickListener(imageViewClickListener);
        eTrainIcon.setOnClickListener(imageViewClickListener);
        fTrainIcon.setOnClickListener(imageViewClickListener);
        gTrainIcon.setOnClickListener(imageViewClickListener);
        jcTrainIcon.setOnClickListener(imageViewClickListener);
        lTrainIcon.setOnClickListener(imageViewClickListener);
        mTrainIcon.setOnClickListener(imageViewClickListener);
        nTrainIcon.setOnClickListener(imageViewClickListener);
        qTrainIcon.setOnClickListener(imageViewClickListener);
        rTrainIcon.setOnClickListener(imageViewClickListener);
        gsShuttleTrainIcon.setOnClickListener(imageViewClickListener);
        zTrainIcon.setOnClickListener(imageViewClickListener);
        wTrainIcon.setOnClickListener(imageViewClickListener);

        return view;
    }

    /**
     * The refresh runs each time the fragment comes back to the foreground, not only on first
     * display.
     */
    @Override
    public void onResume() {
        // update data with latest feed
        viewmodel.updateWebDataCache();
        // super.onResume is called after the cache refresh instead of first, so the refresh starts
        // before the framework's own resume handling.
        super.onResume();
    }

    // the icon's tag holds the numeric line id
    private View.OnClickListener imageViewClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The tag is turned into text and parsed as a decimal int; for example a tag of "7"
            // gives 7, which selects route "6X" below. A missing tag throws NullPointerException
            // and non-numeric text throws NumberFormatException, and neither is caught here.
            int lineid = Integer.parseInt(((ImageView)view).getTag().toString());

            String routeid, routename;
            int resourceid, routecolor;

            // Every case fills all four locals, which lets the compiler accept their use after the
            // switch; any new case must assign all four or return.
            switch(lineid) {
                case 1:
                    routeid = "1";
                    routename = "Broadway - 7 Avenue Local";
                    resourceid = R.drawable.one;
                    routecolor = R.color.seventhaveline;
                    break;
                case 2:
                    routeid = "2";
                    routename = "7 Avenue Express";
                    resourceid = R.drawable.two;
                    routecolor = R.color.seventhaveline;
                    break;
                case 3:
                    routeid = "3";
                    routename = "7 Avenue Express";
                    resourceid = R.drawable.three;
                    routecolor = R.color.seventhaveline;
                    break;
                case 4:
                    routeid = "4";
                    routename = "Lexington Avenue Express";
                    resourceid = R.drawable.four;
                    routecolor = R.color.lexingtonaveline;
                    break;
                case 5:
                    routeid = "5";
                    routename = "Lexington Avenue Express";
                    resourceid = R.drawable.five;
                    routecolor = R.color.lexingtonaveline;
                    break;
                case 6:
                    routeid = "6";
                    routename = "Lexington Avenue Local";
                    resourceid = R.drawable.six;
                    routecolor = R.color.lexingtonaveline;
                    break;
                // Numbers and route ids do not line up past 6: 7 gives "6X", 8 gives "7", 9 gives
                // "7X", and 10 onward follow this list's own order.
                case 7:
                    routeid = "6X";
                    routename = "Lexington Avenue Express";
                    resourceid = R.drawable.six_x;
                    routecolor = R.color.lexingtonaveline;
                    break;
                case 8:
                    routeid = "7";
                    routename = "Flushing Local";
                    resourceid = R.drawable.seven;
                    routecolor = R.color.flushingline;
                    break;
                case 9:
                    routeid = "7X";
                    routename = "Flushing Express";
                    resourceid = R.drawable.seven_x;
                    routecolor = R.color.flushingline;
                    break;
                case 10:
                    routeid = "GS";
                    routename = "42 St Shuttle";
                    resourceid = R.drawable.gs;
                    routecolor = R.color.shuttleline;
                    break;
                case 11:
                    routeid = "A";
                    routename = "8 Avenue Express";
                    resourceid = R.drawable.a;
                    routecolor = R.color.eightaveline;
                    break;
                case 12:
                    routeid = "B";
                    routename = "6 Avenue Express";
                    resourceid = R.drawable.b;
                    routecolor = R.color.sixthaveline;
                    break;
                case 13:
                    routeid = "C";
                    routename = "8 Avenue Local";
                    resourceid = R.drawable.c;
                    routecolor = R.color.eightaveline;
                    break;
                case 14:
                    routeid = "D";
                    routename = "6 Avenue Express";
                    resourceid = R.drawable.d;
                    routecolor = R.color.sixthaveline;
                    break;
                case 15:
                    routeid = "E";
                    routename = "8 Avenue Local";
                    resourceid = R.drawable.e;
                    routecolor = R.color.eightaveline;
                    break;
                case 16:
                    routeid = "F";
                    routename = "Queens Blvd Express/ 6 Av Local";
                    resourceid = R.drawable.f;
                    routecolor = R.color.sixthaveline;
                    break;
                case 17:
                    // Route "FS" uses the same shuttle color as case 10 as well as the same
                    // drawable.
                    routeid = "FS";
                    routename = "Franklin Avenue Shuttle";
                    resourceid = R.drawable.gs; // shuttle same
                    routecolor = R.color.shuttleline;
                    break;
                case 18:
                    routeid = "G";
                    routename = "Brooklyn-Queens Crosstown";
                    resourceid = R.drawable.g;
                    routecolor = R.color.crosstownline;
                    break;
                case 19:
                    routeid = "J";
                    routename = "Nassau St Local";
                    resourceid = R.drawable.j;
                    routecolor = R.color.nassauline;
                    break;
                case 20:
                    routeid = "L";
                    routename = "14 St-Canarsie Local";
                    resourceid = R.drawable.l;
                    routecolor = R.color.canarsieline;
                    break;
                case 21:
                    routeid = "M";
                    routename = "Qns Blvd-6th Ave/ Myrtle Local";
                    resourceid = R.drawable.m;
                    routecolor = R.color.sixthaveline;
                    break;
                case 22:
                    routeid = "N";
                    routename = "Broadway Local";
                    resourceid = R.drawable.n;
                    routecolor = R.color.broadwayline;
                    break;
                case 23:
                    routeid = "Q";
                    routename = "Broadway Express";
                    resourceid = R.drawable.q;
                    routecolor = R.color.broadwayline;
                    break;
                case 24:
                    routeid = "R";
                    routename = "Broadway Local";
                    resourceid = R.drawable.r;
                    routecolor = R.color.broadwayline;
                    break;
                // This case's route id "A" and drawable are the same as case 11, so both lead to
                // the stops for "A"; only the name and color passed to the map differ.
                case 25:
                    routeid = "A";
                    routename = "Broadway Express";
                    resourceid = R.drawable.a;
                    routecolor = R.color.shuttleline;
                    break;
                case 26:
                    routeid = "Z";
                    routename = "Nassau St Express";
                    resourceid = R.drawable.z;
                    routecolor = R.color.nassauline;
                    break;
                case 27:
                    routeid = "Si";
                    routename = "Staten Island Railway";
                    resourceid = R.drawable.a;
                    // This color comes from the platform's android.R.color resources rather than
                    // the app's own R.color set that every other case uses.
                    routecolor = android.R.color.background_dark;
                    break;
                case 28:
                    routeid = "W";
                    routename = "Broadway Local";
                    resourceid = R.drawable.w;
                    routecolor = R.color.broadwayline;
                    break;
                // Any number outside 1 to 28 lands here, shows a short toast and returns before
                // loading stops or navigating.
                default:
                    Toast.makeText(getActivity(), "Oops, selected route cannot be found... sorry", Toast.LENGTH_SHORT).show();
                    return;
            }

            // Stops are requested by the route id string, so cases that share an id (such as 11
            // and 25) ask for the same stops.
            viewmodel.getLineStops(routeid);
            // resourceid and routecolor are resource ids, not decoded images or ARGB values, so
            // whatever receives them must resolve them against the app's resources.
            NavigationService.showLineMap(getActivity(), resourceid, routename, routecolor);
        }
    };

}

/*
 * Shows an expandable list with three groups (subway lines, bridges and tunnels), where each row
 * shows a service status coloured by its value. Rows are built once from the view model in
 * setupData. On resume the fragment registers itself as the view model's callback and asks for a
 * refresh. When the view model calls execute from a worker thread, statuses are rewritten in place
 * on the UI thread and the adapter redraws. Tapping a row's button or its status text passes the
 * row's name to the view model to open the details view. getInstance hands out one shared
 * instance, which onDestroy clears.
 */
package com.braleno.views.mainscreen;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.braleno.helper.IDelegate;
import com.braleno.main.App;
import com.braleno.main.R;
import com.braleno.model.Subway;
import com.braleno.viewmodel.ServiceStatusViewModel;

public class ServiceStatusListFragment extends Fragment implements IDelegate {
    private ServiceStatusViewModel viewModel = null;
    /**
     * Shared instance handed out by getInstance, cleared in onDestroy so the next call builds a
     * fresh fragment.
     */
    private static ServiceStatusListFragment mInstance;
    /**
     * Indexed [group][row]: 0 holds subway lines, 1 bridges and 2 tunnels, in the same order as
     * those arrays, which updateStatus relies on.
     */
    private Subway[][] children;
    private ServiceStatusListAdapter adapter;
    private Resources resources;
    private String mParam1;
    private String mParam2;
    LayoutInflater layoutInflater;
    DisplayMetrics metrics;
    Display display;

    /**
     * Position i here is row i of group 0; setupData pairs each position with its drawable by
     * index.
     */
    private final String[] subwaylines = {"123", "456", "7", "ACE" , "BDFM" , "G" , "JZ" , "L" , "NQR" , "GS"};
    private String[] bridges = {"throgs neck", "henry hudson", "marine parkway", "bronx-whiteStone", "robert f. kennedy", "cross bay", "verrazano-narrows"};
    private String[] tunnels = {"hugh l. carey", "queens midtown"};
    /**
     * Group order must match the first index of children: Subways 0, Bridges 1, Tunnels 2.
     */
    private String[] groups = {"Subways", "Bridges", "Tunnels"};

    public View.OnClickListener onStatusTextClicked = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            TextView textvw = (TextView) v;
            // The tag is the row name set in getChildView; String.valueOf turns a null tag into
            // the text "null".
            String s = String.valueOf(textvw.getTag());
            viewModel.showDetailsView(getActivity(), s);
        }
    };

    /**
     * Hands back the same fragment until it is destroyed, and replaces its arguments.
     * setArguments throws IllegalStateException once the fragment is added, so call this again
     * only while it is not attached.
     */
    public static ServiceStatusListFragment getInstance(String param1, String param2){
        if (mInstance == null){
            mInstance = new ServiceStatusListFragment();
        }

        //Initialize the parameters
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);

        mInstance.setArguments(args);
        return mInstance;
    }
    /**
     * Fragments need a public no-argument constructor so the framework can re-create them.
     */
    public ServiceStatusListFragment(){};

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        // The inflater stored here is the one getChildView uses to build every row.
        display = wm.getDefaultDisplay();
        metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        layoutInflater = (LayoutInflater)activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment is created without getInstance, and the params
        // then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString("param1");
            mParam2 = getArguments().getString("param2");
        }
        // viewModel and resources must be set here, because onCreateView calls setupData, which
        // uses both.
        this.viewModel = ((App) getActivity().getApplicationContext()).serviceStatusViewModel();
        resources = getActivity().getResources();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.servicestatuslist, container, false);

        final ExpandableListView elv = (ExpandableListView) v.findViewById(R.id.services);

        // Rows must exist before the adapter is attached, because every adapter count and child
        // lookup reads children.
        this.setupData();

        if (elv != null) {
            elv.setAdapter(adapter = new ServiceStatusListAdapter());
        }

        return v;
    }

    @Override
    public void onResume(){
        // The callback is attached before the refresh is requested, and onPause detaches it.
        this.viewModel.AttachWebDataCallBack(this);
        this.viewModel.updateWebDataCache();
        super.onResume();
    }

    @Override
    public void onPause(){
        this.viewModel.DetachWebDataCallBack();
        super.onPause();
    }

    @Override
    public void onDestroy(){
        // Lets go of the activity's inflater and display; the next getInstance makes a new fragment.
        if (mInstance == this) mInstance = null;
        super.onDestroy();
    }

    @Override
    public void execute(){
        //Is on the worker thread, give it back to the UI thread
        this.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                updateStatus();
            }
        });
    }


    public void setupData(){
        // Builds 19 rows: 10 subway lines each with its own selector drawable, then 7 bridges and
        // 2 tunnels that share one bridge/tunnel drawable. Each row's status is read from the view
        // model by name.
        children = new Subway[][] {
                {new Subway(subwaylines[0],viewModel.getServiceStatus(subwaylines[0]),resources.getDrawable(R.drawable.selector123btn)),
                        new Subway(subwaylines[1],viewModel.getServiceStatus(subwaylines[1]),resources.getDrawable(R.drawable.selector456btn)),
                        new Subway(subwaylines[2],viewModel.getServiceStatus(subwaylines[2]),resources.getDrawable(R.drawable.selector7btn)),
                        new Subway(subwaylines[3],viewModel.getServiceStatus(subwaylines[3]),resources.getDrawable(R.drawable.selectoracebtn)),
                        new Subway(subwaylines[4],viewModel.getServiceStatus(subwaylines[4]),resources.getDrawable(R.drawable.selectorbdfmbtn)),
                        new Subway(subwaylines[5],viewModel.getServiceStatus(subwaylines[5]),resources.getDrawable(R.drawable.selectorgbtn)),
                        new Subway(subwaylines[6],viewModel.getServiceStatus(subwaylines[6]),resources.getDrawable(R.drawable.selectorjzbtn)),
                        new Subway(subwaylines[7],viewModel.getServiceStatus(subwaylines[7]),resources.getDrawable(R.drawable.selectorlbtn)),
                        new Subway(subwaylines[8],viewModel.getServiceStatus(subwaylines[8]),resources.getDrawable(R.drawable.selectornqrbtn)),
                        new Subway(subwaylines[9],viewModel.getServiceStatus(subwaylines[9]),resources.getDrawable(R.drawable.selectorsbtn))},
                {new Subway(bridges[0],viewModel.getServiceStatus(bridges[0]),resources.getDrawable(R.drawable.selectorbridgetunnelbtn)),
                        new Subway(bridges[1],viewModel.getServiceStatus(bridges[1]),resources.getDrawable(R.drawable.selectorbridgetunnelbtn)),
                        new Subway(bridges[2],viewModel.getServiceStatus(bridges[2]),resources.getDrawable(R.drawable.selectorbridgetunnelbtn)),
                        new Subway(bridges[3],viewModel.getServiceStatus(bridges[3]),resources.getDrawable(R.drawable.selectorbridgetunnelbtn)),
                        new Subway(bridges[4],viewModel.getServiceStatus(bridges[4]),resources.getDrawable(R.drawable.selectorbridgetunnelbtn)),
                        new Subway(bridges[5],viewModel.getServiceStatus(bridges[5]),resources.getDrawable(R.drawable.selectorbridgetunnelbtn)),
                        new Subway(bridges[6],viewModel.getServiceStatus(bridges[6]),resources.getDrawable(R.drawable.selectorbridgetunnelbtn))},
                {new Subway(tunnels[0],viewModel.getServiceStatus(tunnels[0]),resources.getDrawable(R.drawable.selectorbridgetunnelbtn)),
                        new Subway(tunnels[1],viewModel.getServiceStatus(tunnels[1]),resources.getDrawable(R.drawable.selectorbridgetunnelbtn))}
        };
    }

    /**
     * Updates status in place on the existing Subway objects and tells the list to redraw. It does
     * not rebuild children, so row count and order stay as setupData made them.
     */
    public void updateStatus(){
        //Refresh data to pull data from each subway status.
        int i;
        // Loop bounds come from the same name arrays used in setupData, so each index lands on the
        // row built for that name.
        for (i = 0 ; i < subwaylines.length; i++)
            children[0][i].status = viewModel.getServiceStatus(subwaylines[i]);
        for (i = 0 ; i < bridges.length; i++)
            children[1][i].status= viewModel.getServiceStatus(bridges[i]);
        for (i = 0 ; i < tunnels.length; i++)
            children[2][i].status= viewModel.getServiceStatus(tunnels[i]);
        adapter.notifyDataSetChanged();
    }

    /**
     * Holds the row's button and status text so both can be reached through the row view's tag.
     */
    public static class ViewHolder{
        public Button subwayline;
        public TextView servicestatusdetail;
    }

    public class ServiceStatusListAdapter extends BaseExpandableListAdapter {

        public View.OnClickListener onStatusButtonClicked = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Button butt = (Button)v;
                // Reads the row name stored on the button in getChildView.
                String s = String.valueOf(butt.getTag());
                viewModel.showDetailsView(getActivity(), s);
            }
        };
        //Group Stuff
        @Override
        public int getGroupCount() {
            return groups.length;
        }

        @Override
        public int getChildrenCount(int i) {
            return children[i].length;
        }

        @Override
        public Object getGroup(int i) {
            return groups[i];
        }

        @Override
        public Object getChild(int i, int i1) {
            return children[i][i1];
        }

        @Override
        public long getGroupId(int i) {
            // IDs are plain positions. hasStableIds can report true because rows are never added,
            // removed or reordered after setupData.
            return i;
        }

        @Override
        public long getChildId(int i, int i1) {
            // Child IDs are unique only within a group: the first bridge and the first subway line
            // both get 0.
            return i1;
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }

        @Override
        public View getGroupView(int i, boolean b, View view, ViewGroup viewGroup) {
            // A new header view is built on every call and the passed view is not reused.
            TextView textView = new TextView(getActivity());
            textView.setText(getGroup(i).toString());
            textView.setTextSize(45);
            textView.setTextColor(getActivity().getResources().getColor(R.color.black));
            return textView;
        }

        @Override
        public View getChildView(int i, int i1, boolean b, View view, ViewGroup viewGroup) {

            Subway s = (Subway)getChild(i,i1);
            // A fresh row is inflated each time instead of reusing the passed view, so its holder
            // is also built anew.
            View view1 = layoutInflater.inflate(R.layout.servicestatusitem,null);

            ViewHolder holder = new ViewHolder();
            holder.subwayline = (Button)view1.findViewById(R.id.servicestatusdetailbutton);
            holder.servicestatusdetail = (TextView)view1.findViewById(R.id.servicestatusdetailTextView);

            view1.setTag(holder);

            // setBackground exists from API 16; older devices fall back to setBackgroundDrawable.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                holder.subwayline.setBackground(s.image);
            }  else  {
                holder.subwayline.setBackgroundDrawable(s.image);
            }

            holder.subwayline.setOnClickListener(onStatusButtonClicked);

            // Subway rows (group 0) get no button text and show only their drawable; bridge and
            // tunnel rows show their name.
            if(i > 0)
                holder.subwayline.setText(s.subwayarrayValue);
            // The row name goes into both tags so either click listener can tell the view model
            // which row was tapped.
            holder.subwayline.setTag(s.subwayarrayValue);

            holder.servicestatusdetail.setClickable(true);
            holder.servicestatusdetail.setOnClickListener(onStatusTextClicked);
            holder.servicestatusdetail.setTag(s.subwayarrayValue);

            holder.servicestatusdetail.setText(s.status);
            holder.servicestatusdetail.setTypeface(holder.servicestatusdetail.getTypeface(), Typeface.BOLD);
            int color = getServiceStatusColor(s.status);
            holder.servicestatusdetail.setTextColor(color);

            return view1;
        }

        @Override
        public boolean isChildSelectable(int i, int i1) {
            return true;
        }

        /**
         * Matching is exact and case-sensitive: "DELAYS" gives red, while "Delays" or any unlisted
         * text stays black. A null status throws NullPointerException from the string switch.
         */
        private int getServiceStatusColor(String statusvalue){
            int color = Color.BLACK;
            switch (statusvalue){
                case "GOOD SERVICE"://Dark green
                    color = Color.rgb(0,102,0);
                    break;
                case "DELAYS"://Red
                    color = Color.RED;
                    break;
                case "PLANNED WORK"://Dark Yellow
                    color = Color.rgb(153,102,0);
                    break;
                case "SERVICE CHANGE"://Dark Yellow
                    color = Color.rgb(153,102,0);
                    break;
                case "SUSPENDED"://Ruby
                    color = Color.rgb(153,0,51);
                    break;
                case "SANDY REROUTE"://Purple
                    color = Color.rgb(93,13,255);
                    break;
                default:

                    break;
            }
            return color;
        }
    }
}

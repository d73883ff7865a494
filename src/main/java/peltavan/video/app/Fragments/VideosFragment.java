/*
 * Shows videos from a VideosAdapter in a three-column grid and shows an error label while the
 * adapter is empty. The view, adapter and label are set up in onCreateView. refresh reloads the
 * adapter and sets the label again, on every resume and whenever the fragment turns visible after
 * its view exists.
 */
package peltavan.video.app.Fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import peltavan.video.app.Adapters.VideosAdapter;
import peltavan.video.app.R;

public class VideosFragment extends Fragment {
    private RecyclerView recyclerView;
    private VideosAdapter videosAdapter;
    private TextView error;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_videos, container, false);

        recyclerView = view.findViewById(R.id.rec_videos);
        error = view.findViewById(R.id.error);

        // Tells RecyclerView that changes to the adapter do not change the list's own size, so it
        // can skip measuring itself again.
        recyclerView.setHasFixedSize(true);
        videosAdapter = new VideosAdapter(getActivity());
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);

        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(videosAdapter);

        // This reflects only the adapter's contents when it is created; refresh keeps the label in
        // step after that.
        if (videosAdapter.getItemCount() == 0) {
            error.setVisibility(View.VISIBLE);
        } else {
            error.setVisibility(View.GONE);
        }

        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before the view (and adapter) has been created
        if (isVisibleToUser && videosAdapter != null) {
            refresh();
        }
    }

    public void refresh() {
        videosAdapter.refresh();
        // The label is shown for an empty adapter and hidden otherwise; zero items gives VISIBLE,
        // three items gives GONE.
        error.setVisibility(videosAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The lifecycle calls onCreateView before onResume, so videosAdapter and error are already
        // set when refresh runs here.
        refresh();
    }
}

/*
 * Shows photos from a PhotosAdapter in a three-column grid and shows an error label when the
 * adapter has no items. onCreateView builds the list and the adapter. refresh then reloads the
 * adapter and sets the label again. It runs on each resume, and whenever the fragment becomes
 * visible to the user once its view exists.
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

import peltavan.video.app.Adapters.PhotosAdapter;
import peltavan.video.app.R;

public class PhotosFragment extends Fragment {

    private RecyclerView recyclerView;
    private PhotosAdapter photosAdapter;
    private TextView error;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_photos, container, false);

        recyclerView = view.findViewById(R.id.photos_rec);
        error = view.findViewById(R.id.error);
        recyclerView.setHasFixedSize(true);

        GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
        recyclerView.setLayoutManager(manager);
        photosAdapter = new PhotosAdapter(getActivity());
        recyclerView.setAdapter(photosAdapter);

        // This check sees only the adapter's contents when it is created; later changes reach the
        // label only through refresh.
        if (photosAdapter.getItemCount() == 0) {
            error.setVisibility(View.VISIBLE);
        } else {
            error.setVisibility(View.GONE);
        }
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // photosAdapter stays null until onCreateView has run, so a visibility change that comes
        // earlier does not call refresh.
        if (isVisibleToUser && photosAdapter != null) {
            refresh();
        }
    }

    public void refresh() {
        photosAdapter.refresh();
        error.setVisibility(photosAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onCreateView has set photosAdapter and error before onResume runs, so refresh can use
        // them here.
        refresh();
    }

}

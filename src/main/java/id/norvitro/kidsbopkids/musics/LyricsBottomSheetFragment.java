/*
 * A bottom sheet whose whole view is a WebView built in code. It loads the address that Utils
 * derives from a song number kept in the fragment's arguments. Keeping the number in arguments
 * rather than in a field lets the system recreate the sheet with the same song.
 */
package id.norvitro.kidsbopkids.musics;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import id.norvitro.kidsbopkids.utility.Utils;

/**
 * Bottom sheet that shows the lyrics of one song from its HTML asset.
 */
public class LyricsBottomSheetFragment extends BottomSheetDialogFragment {

    private static final String ARG_POSITION = "ARG_POSITION";

    /**
     * position is 1-based, as the lyrics asset names are: 1 shows lyrics_1.html.
     */
    public static LyricsBottomSheetFragment newInstance(int position) {
        Bundle args = new Bundle();
        args.putInt(ARG_POSITION, position);
        LyricsBottomSheetFragment fragment = new LyricsBottomSheetFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WebView webView = new WebView(inflater.getContext());
        webView.loadUrl(Utils.getLyricFileName(getArguments().getInt(ARG_POSITION)));
        return webView;
    }
}

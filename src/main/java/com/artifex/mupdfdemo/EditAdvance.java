/*
 * Opens the PDF named by the intent's data URI in a MuPDFCore and shows it one page per screen in
 * a ViewPager2, or shows a dialog that closes the activity when the file can't be opened or its
 * password fails. The page adapter builds a MuPDFPageView for each page and, on every bind,
 * applies the activity-wide state: tool mode, link highlighting and search boxes. refresh()
 * rebinds the pages, so every change to that state is followed by it. Done commits the current
 * page's selection or drawing before returning to viewing. Search scans pages on a worker thread
 * and posts the first hit back to the UI thread. Back asks to save unsaved changes, and a banner
 * ad loads unless the subscribed flag is set and consent allows ads.
 */
package com.artifex.mupdfdemo;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorListenerAdapter;
import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.UserMessagingPlatform;
import com.valterix.editpdp.R;
import com.valterix.editpdp.databinding.EditpdfeditorBinding;
import com.valterix.editpdp.peref.SubscribePerf;

import java.io.File;
import java.io.IOException;

public class EditAdvance extends AppCompatActivity {
    EditpdfeditorBinding binding;
    TextView mInfoView;
    MuPDFCore core;
    ViewPager2 mDocView;
    /**
     * Read by onBindViewHolder and done(); mMarkup only matters in Selecting mode and is null
     * otherwise.
     */
    private MuPDFPageView.Mode mMode = MuPDFPageView.Mode.Viewing;
    private Annotation.Type mMarkup;
    private boolean mLinkHighlight;
    /**
     * Page whose hits are held in mSearchBoxes, or -1 for none; only that page is bound with
     * boxes, and search() uses it to tell a repeated search from a new one.
     */
    private int mSearchPage = -1;
    private String mSearchText;
    private RectF[] mSearchBoxes;
    private Animator mInfoAnimator;
    private AdView mAdView;
    private boolean adsstatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri uri = getIntent().getData();
        // Uri.decode turns escapes such as %20 back into characters, so the core gets a plain file
        // path.
        String path = uri == null ? null : Uri.decode(uri.getEncodedPath());
        try {
            core = new MuPDFCore(this, path);
            // A password the core rejects is treated like a failed open, so both cases reach the
            // same dialog below.
            if (core.needsPassword() && !core.authenticatePassword(getIntent().getStringExtra("password"))) core = null;
        } catch (Exception e) {
            e.printStackTrace();
            core = null;
        }
        // Dismissing or cancelling the dialog finishes the activity, and the early return leaves
        // binding and the pager unset.
        if (core == null) {
            AlertDialog alert = new AlertDialog.Builder(this).setTitle(R.string.cannot_open_document)
                    .setPositiveButton(R.string.dismiss, (dialog, which) -> finish()).create();
            alert.setOnCancelListener(dialog -> finish());
            alert.show();
            return;
        }
        binding = EditpdfeditorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mInfoView = binding.info;
        binding.docNameText.setText(new File(path).getName());

        mDocView = new ViewPager2(this);
        // Horizontal paging is the default when the "horizontalscrolling" extra is absent.
        mDocView.setOrientation(getIntent().getBooleanExtra("horizontalscrolling", true)
                ? ViewPager2.ORIENTATION_HORIZONTAL : ViewPager2.ORIENTATION_VERTICAL);
        mDocView.setAdapter(new PageAdapter());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.BELOW, R.id.toolbar);
        params.addRule(RelativeLayout.ABOVE, R.id.lowerButtons);
        // Index 0 draws the pager before the layout's other children, so the toolbar, buttons and
        // info text stay on top of the pages.
        binding.getRoot().addView(mDocView, 0, params);
        mDocView.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                binding.pageSlider.setProgress(position);
                // The label is 1-based: position 0 in a 12-page file reads "1 / 12".
                binding.pageNumber.setText(String.format("%d / %d", position + 1, core.countPages()));
                // Leaving the page with hits drops them: with hits on page 3, moving to page 4
                // sets -1, so the boxes are not drawn when the page is rebound and the next search
                // starts afresh.
                if (mSearchPage != position) mSearchPage = -1;
            }
        });
        // Slider positions match pager positions: a 10-page file gives a range of 0..9.
        binding.pageSlider.setMax(core.countPages() - 1);
        binding.pageSlider.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mDocView.setCurrentItem(progress, false);
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        binding.pageNumber.setText(String.format("%d / %d", 1, core.countPages()));

        mLinkHighlight = getIntent().getBooleanExtra("linkhighlight", false);
        binding.linkButton.setOnClickListener(v -> {
            mLinkHighlight = !mLinkHighlight;
            // The refresh rebinds every page so each picks up the new highlight setting.
            binding.linkButton.setColorFilter(mLinkHighlight ? Color.argb(0xFF, 172, 114, 37) : Color.WHITE);
            refresh();
        });
        binding.searcbtn.setOnClickListener(v -> binding.switcher.setDisplayedChild(1));
        binding.cancelSearch.setOnClickListener(v -> {
            binding.switcher.setDisplayedChild(0);
            // Clearing the hit page hides the boxes on the rebind that follows.
            mSearchPage = -1;
            refresh();
        });
        binding.searchForward.setOnClickListener(v -> search(1));
        binding.searchBack.setOnClickListener(v -> search(-1));
        binding.back.setOnClickListener(v -> onBackPressed());

        // Only the text-markup tools carry an annotation type; ink and delete pass null.
        binding.highlightButton.setOnClickListener(v -> setTool(MuPDFPageView.Mode.Selecting, Annotation.Type.HIGHLIGHT));
        binding.underlineButton.setOnClickListener(v -> setTool(MuPDFPageView.Mode.Selecting, Annotation.Type.UNDERLINE));
        binding.strikeOutButton.setOnClickListener(v -> setTool(MuPDFPageView.Mode.Selecting, Annotation.Type.STRIKEOUT));
        binding.inkButton.setOnClickListener(v -> setTool(MuPDFPageView.Mode.Drawing, null));
        binding.deleteButton.setOnClickListener(v -> setTool(MuPDFPageView.Mode.Deleting, null));
        binding.done.setOnClickListener(v -> done());
        binding.donelinear.setOnClickListener(v -> done());

        SubscribePerf.Companion.init(this);
        // "status" true means ads-free; Subscribe writes it after a successful purchase response.
        adsstatus = SubscribePerf.Companion.readbool("status", false);
        if (adsstatus) {
            binding.adslayout.setVisibility(View.GONE);
        } else if (UserMessagingPlatform.getConsentInformation(this).canRequestAds()) {
            MobileAds.initialize(this, status -> {
            });
            // Posting waits for layout so the container has a width; if it is still 0 the screen
            // width is used.
            binding.adViewContainer.post(() -> {
                mAdView = new AdView(this);
                mAdView.setAdUnitId(getString(R.string.banner));
                binding.adViewContainer.removeAllViews();
                binding.adViewContainer.addView(mAdView);
                DisplayMetrics outMetrics = getResources().getDisplayMetrics();
                float adWidthPixels = binding.adViewContainer.getWidth();
                if (adWidthPixels == 0f) adWidthPixels = outMetrics.widthPixels;
                // The adaptive size takes dp: 1080 px at density 2.75 gives 392 dp.
                mAdView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (adWidthPixels / outMetrics.density)));
                mAdView.loadAd(new AdRequest.Builder().build());
            });
        }
    }

    /** The page view of the page shown, once laid out. */
    MuPDFPageView currentPageView() {
        // ViewPager2's first child is its internal RecyclerView; the holder is null when the
        // current page is not laid out yet, otherwise its FrameLayout's first child is the page
        // view added in onCreateViewHolder.
        RecyclerView.ViewHolder holder = ((RecyclerView) mDocView.getChildAt(0)).findViewHolderForAdapterPosition(mDocView.getCurrentItem());
        return holder == null ? null : (MuPDFPageView) ((ViewGroup) holder.itemView).getChildAt(0);
    }

    private void refresh() {
        // Rebinding every holder is how mode, link-highlight and search changes reach pages
        // already on screen.
        mDocView.getAdapter().notifyDataSetChanged();
    }

    private void setTool(MuPDFPageView.Mode mode, Annotation.Type markup) {
        mMode = mode;
        mMarkup = markup;
        // Swiping between pages is turned off in every edit mode so touches reach the page, and
        // the done bar is shown only then.
        mDocView.setUserInputEnabled(mode == MuPDFPageView.Mode.Viewing);
        binding.donelinear.setVisibility(mode == MuPDFPageView.Mode.Viewing ? View.GONE : View.VISIBLE);
        refresh();
    }

    private void done() {
        MuPDFPageView pageView = currentPageView();
        // With no text selected the mode stays Selecting and a message is shown; a null page view
        // skips the check and returns straight to viewing.
        if (mMode == MuPDFPageView.Mode.Selecting && pageView != null && !pageView.markupSelection(mMarkup)) {
            showInfo(getString(R.string.no_text_selected));
            return;
        }
        // Only the page on screen has its drawing saved.
        if (mMode == MuPDFPageView.Mode.Drawing && pageView != null) pageView.saveDraw();
        setTool(MuPDFPageView.Mode.Viewing, null);
    }

    private void search(int direction) {
        final String text = binding.searchText.getText().toString();
        if (text.isEmpty()) return;
        final int current = mDocView.getCurrentItem();
        // Repeating the same text while on the hit page continues past it: hits on page 4,
        // direction 1, start at 5; new text or another page starts at the current page.
        final boolean further = mSearchPage == current && text.equals(mSearchText);
        final int start = further ? current + direction : current;
        showInfo(getString(R.string.searching_));
        new ThreadPerTaskExecutor().execute(() -> {
            // The scan stops at the first page with hits or when it passes either end; it runs on
            // the worker thread, not the UI thread.
            for (int page = start; page >= 0 && page < core.countPages(); page += direction) {
                final RectF[] hits = core.searchPage(page, text);
                if (hits.length > 0) {
                    final int found = page;
                    runOnUiThread(() -> {
                        mSearchText = text;
                        mSearchBoxes = hits;
                        // mSearchPage is set before setCurrentItem, so onPageSelected sees a
                        // matching position and keeps the hit instead of clearing it.
                        mSearchPage = found;
                        mDocView.setCurrentItem(found, false);
                        // Hides the "searching" message once a hit is shown.
                        mInfoView.setVisibility(View.INVISIBLE);
                        refresh();
                    });
                    return;
                }
            }
            // A continued search that finds nothing reports no further occurrences; a new one
            // reports the text was not found.
            runOnUiThread(() -> showInfo(getString(further ? R.string.no_further_occurrences_found : R.string.text_not_found)));
        });
    }

    private void showInfo(String message) {
        // A running info animation is cancelled before the new message starts its own.
        if (mInfoAnimator != null) mInfoAnimator.cancel();
        mInfoView.setText(message);
        mInfoAnimator = AnimatorInflater.loadAnimator(this, R.animator.info);
        mInfoAnimator.setTarget(mInfoView);
        mInfoAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                new InfoViewHider(EditAdvance.this).run();
            }
        });
        mInfoAnimator.start();
        mInfoView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // The prompt only appears when the document opened and has edits.
        if (core != null && core.hasChanges()) {
            new AlertDialog.Builder(this).setTitle(R.string.app_name)
                    .setMessage(R.string.document_has_changes_save_them_)
                    .setPositiveButton(R.string.yes, (dialog, which) -> {
                        try {
                            // The activity closes only after a successful save; on IOException it
                            // stays open with a toast.
                            core.save();
                            finish();
                        } catch (IOException e) {
                            e.printStackTrace();
                            Toast.makeText(this, "Your changes could not be saved!", Toast.LENGTH_SHORT).show();
                        }
                    })
                    .setNegativeButton(R.string.no, (dialog, which) -> finish())
                    .show();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        // mAdView is only created in the posted ad setup, so it can be null even when ads are
        // enabled.
        if (!adsstatus && mAdView != null) mAdView.pause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!adsstatus && mAdView != null) mAdView.resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The core is released only if the document opened.
        if (core != null) core.onDestroy();
        if (!adsstatus && mAdView != null) mAdView.destroy();
    }

    /** One page a screen, each a MuPDFPageView fitted to the pager. */
    private class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            FrameLayout frame = new FrameLayout(EditAdvance.this);
            frame.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Each page view is given the pager's size when its holder is created and is centred
            // in a full-size frame.
            frame.addView(new MuPDFPageView(EditAdvance.this, null, core, new Point(parent.getWidth(), parent.getHeight()), null),
                    new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            return new RecyclerView.ViewHolder(frame) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            MuPDFPageView pageView = (MuPDFPageView) ((ViewGroup) holder.itemView).getChildAt(0);
            // Holders are reused, so each bind sets the page and reapplies all shared state.
            pageView.setPage(position, core.getPageSize(position));
            pageView.setMode(mMode);
            pageView.setLinkHighlighting(mLinkHighlight);
            // Only the page with hits gets boxes; every other page is cleared with null.
            pageView.setSearchBoxes(position == mSearchPage ? mSearchBoxes : null);
        }

        @Override
        public int getItemCount() {
            return core.countPages();
        }
    }
}

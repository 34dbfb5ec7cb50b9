/*
 * Feeds a RecyclerView with one header row followed by one row per ShareDataVo, so adapter
 * position p reads list index p - 1 and the item count is the list size plus one. The header shows
 * the user's first name, a comparison date, an optional banner image loaded with Glide, and a
 * column title that reads "Difference" or "Standard Range" depending on showComparison. Data rows
 * show a parameter's name, icon and current value, then either a signed difference with an arrow
 * or a standard range text. Rows whose value text is "N/A" or "0.0" collapse to zero size, and
 * segmental rows hand a container and their data string to a SetSegmantalFragment callback. The
 * setters notify position 0 or the whole set so the list redraws.
 */
package com.dralerio.smartscale.scale_data.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dralerio.smartscale.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CompareParamsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType: TYPE_HEADER only for position 0, TYPE_DATA for
     * every other position.
     */
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_DATA = 1;
    /**
     * Action codes the header's back and share buttons pass to ShareItemClickListener, always
     * together with position 0.
     */
    public static final int ACTION_NAV_BACK = 0;
    public static final int ACTION_SHARE = 1;
    /**
     * A view type code that onCreateViewHolder maps to the body-reading layout wrapped in a
     * SagmentViewHolder.
     */
    public static final int BODY_SAGMENT = 2;
    /**
     * Element i is drawn at adapter position i + 1; setListParameter replaces this reference
     * rather than copying the list.
     */
    private List<ShareDataVo> listParameter = new ArrayList<>();
    private ShareItemClickListener listener;
    private String userName;
    private String comparisonDate;
    private File bannerFile;
    /**
     * Fixed at construction; chooses between the difference column with arrows and the standard
     * range column without arrows.
     */
    private boolean showComparison;
    /**
     * Stays null until setSetSegmantalFragment is called; onBindViewHolder skips segmental filling
     * while it is null.
     */
    private SetSegmantalFragment setSegmantalFragment;

    public CompareParamsAdapter(ShareItemClickListener listener, boolean showComparison) {
        this.listener = listener;
        this.showComparison = showComparison;
    }

    /**
     * Receives header button clicks; position is always 0 and action is ACTION_NAV_BACK or
     * ACTION_SHARE.
     */
    public interface ShareItemClickListener {
        void onShareItemClicked(int position, int action);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;

        // Any view type other than BODY_SAGMENT and TYPE_HEADER, including TYPE_DATA, falls
        // through to the data-row layout with a ShareViewHolder.
        if (viewType == BODY_SAGMENT) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.fragment_humal_body_reading, parent, false);
            viewHolder = new SagmentViewHolder(view);
        } else if (viewType == TYPE_HEADER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comparison_header, parent, false);
            viewHolder = new ShareHeaderViewHolder(view, listener);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comparison_data, parent, false);
            viewHolder = new ShareViewHolder(view);
        }

        return viewHolder;
    }

    /**
     * Binds the row unless it is a non-segmental row without a value.
     * Returns true when the row is empty and was not bound.
     */
    public boolean onBindViewHolderHideEmpty(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Position 0 is the header, so only positions 1 and up are valid here; position 0 would
        // ask for index -1 and throw.
        final ShareDataVo vo = listParameter.get(position - 1);
        // && binds tighter than ||, so this reads segmental OR (not "N/A" AND not "0.0"); a plain
        // row showing "0.0" is skipped and the method returns true.
        if (vo.isSegmantal() || !vo.getCurrentDisplayValue().equals("N/A")
                && !vo.getCurrentDisplayValue().equals("0.0")) {
            onBindViewHolder(holder, position);
        }
        // Exactly the negation of the bind condition above, so true always means the row was left
        // unbound.
        return (!vo.isSegmantal() &&
                (vo.getCurrentDisplayValue().equals("N/A")
                        || vo.getCurrentDisplayValue().equals("0.0")));
    }

    /**
     * Takes an adapter position, so like the method above it is only valid for positions 1 and up.
     */
    public boolean isSagment(int position) {
        return listParameter.get(position - 1).isSegmantal();
    }

    /**
     * Binds header and plain data rows like onBindViewHolder but returns the row's view. Holders
     * of any other type, such as SagmentViewHolder, get their item view passed to the segmental
     * callback, whose returned view is returned instead; the callback is used without a null
     * check, so it must be set first. A ShareViewHolder whose vo is segmental gets no field filled
     * here.
     */
    public View onBindViewHolderss(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ShareHeaderViewHolder) {
            ShareHeaderViewHolder headerViewHolder = (ShareHeaderViewHolder) holder;
            headerViewHolder.userName_TextView.setText(userName);
            headerViewHolder.date_TextView.setText(comparisonDate);
            // Without a banner file the ImageView keeps whatever an earlier bind or the layout put
            // there.
            if (bannerFile != null) {
                Glide.with(holder.itemView.getContext())
                        .load(bannerFile)
                        .transform(new CenterCrop())
                        .into(headerViewHolder.banner_ImageView);
            }
            // The "\n" splits the label over two lines.
            headerViewHolder.txtdiffrence.setText(showComparison ? "Difference" : "Standard\nRange");
        } else if (!(holder instanceof ShareViewHolder)) {
            // other holders get their view from the segmental callback
            ShareDataVo vo = listParameter.get(position - 1);
            return setSegmantalFragment.addSegmantalFragment(holder.itemView, vo.getSegmentalData());
        } else {
            ShareViewHolder dataViewHolder = (ShareViewHolder) holder;
            // show the value row, hide the segmental container
            dataViewHolder.fLayout.setVisibility(View.VISIBLE);
            dataViewHolder.fLayout2.setVisibility(View.GONE);

            ShareDataVo vo = listParameter.get(position - 1);

            if (!vo.isSegmantal()) {
                if (vo.getCurrentDisplayValue().equals("N/A")
                        || vo.getCurrentDisplayValue().equals("0.0")) {
                    // Hiding alone could still leave the row's space, so the layout params are
                    // also set to 0 x 0.
                    holder.itemView.setVisibility(View.GONE);
                    holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                } else {
                    // Holders are recycled, so a row collapsed earlier must get its full size back
                    // here.
                    holder.itemView.setVisibility(View.VISIBLE);
                    holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
                }
                dataViewHolder.parameterName_TextView.setText(vo.getName());
                // -1 marks "no icon"; INVISIBLE keeps the icon's space in the layout, unlike GONE.
                if (vo.getValueImageResource() == -1) {
                    dataViewHolder.parameterValue_ImageView.setVisibility(View.INVISIBLE);
                } else {
                    dataViewHolder.parameterValue_ImageView.setVisibility(View.VISIBLE);
                    dataViewHolder.parameterValue_ImageView.setImageResource(vo.getValueImageResource());
                }
                dataViewHolder.currentValue_TextView.setText(vo.getCurrentDisplayValue());
                // The arrow drawable is chosen even when showComparison later hides it.
                toggleArrows(dataViewHolder.arrow_ImageView, vo.getDiffValue());
                String dif;
                if(showComparison){
                    // Types 9 and 14 show the difference cut to an int; every other type shows two
                    // decimals.
                    if (vo.getType() == 9 || vo.getType() == 14) {
                        dif = String.valueOf((int) vo.getDiffValue());
                    } else {
                        dif = String.format(Locale.ENGLISH, "%.2f", vo.getDiffValue());
                    }
                }else{
                    dif = vo.getStandardValue();
                }
                dataViewHolder.diffValue_TextView.setText(dif);
                dataViewHolder.arrow_ImageView.setVisibility(showComparison ? View.VISIBLE : View.GONE);
            }

        }

        // Header and ShareViewHolder rows return their own item view.
        return holder.itemView;
    }

    /**
     * RecyclerView calls this for each row it shows; the header fills from the adapter's fields,
     * data rows from listParameter.get(position - 1).
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ShareHeaderViewHolder) {
            ShareHeaderViewHolder headerViewHolder = (ShareHeaderViewHolder) holder;
            headerViewHolder.userName_TextView.setText(userName);
            headerViewHolder.date_TextView.setText(comparisonDate);
            if (bannerFile != null) {
                Glide.with(holder.itemView.getContext())
                        .load(bannerFile)
                        .transform(new CenterCrop())
                        .into(headerViewHolder.banner_ImageView);
            }
            headerViewHolder.txtdiffrence.setText(showComparison ? "Difference" : "Standard\nRange");
        } else if (holder instanceof ShareViewHolder) {
            ShareViewHolder dataViewHolder = (ShareViewHolder) holder;
            // show the value row, hide the segmental container
            dataViewHolder.fLayout.setVisibility(View.VISIBLE);
            dataViewHolder.fLayout2.setVisibility(View.GONE);

            ShareDataVo vo = listParameter.get(position - 1);

            if (!vo.isSegmantal()) {
                if (vo.getCurrentDisplayValue().equals("N/A")
                        || vo.getCurrentDisplayValue().equals("0.0")) {
                    // Hiding alone could still leave the row's space, so the layout params are
                    // also set to 0 x 0.
                    holder.itemView.setVisibility(View.GONE);
                    holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                } else {
                    // Holders are recycled, so a row collapsed earlier must get its full size back
                    // here.
                    holder.itemView.setVisibility(View.VISIBLE);
                    holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
                }
                dataViewHolder.parameterName_TextView.setText(vo.getName());
                // -1 marks "no icon"; INVISIBLE keeps the icon's space in the layout, unlike GONE.
                if (vo.getValueImageResource() == -1) {
                    dataViewHolder.parameterValue_ImageView.setVisibility(View.INVISIBLE);
                } else {
                    dataViewHolder.parameterValue_ImageView.setVisibility(View.VISIBLE);
                    dataViewHolder.parameterValue_ImageView.setImageResource(vo.getValueImageResource());
                }
                dataViewHolder.currentValue_TextView.setText(vo.getCurrentDisplayValue());
                // The arrow drawable is chosen even when showComparison later hides it.
                toggleArrows(dataViewHolder.arrow_ImageView, vo.getDiffValue());
                String dif;
                if(showComparison){
                    // The int cast truncates toward zero, so for types 9 and 14 a difference of
                    // 2.7 shows "2" and -1.9 shows "-1".
                    if (vo.getType() == 9 || vo.getType()
                            == 14) {
                        dif = String.valueOf((int) vo.getDiffValue());
                    } else {
                        // Locale.ENGLISH keeps a dot as decimal separator whatever the device
                        // locale: 1.5 becomes "1.50", -0.333 becomes "-0.33".
                        dif = String.format(Locale.ENGLISH, "%.2f", vo.getDiffValue());
                    }
                }else{
                    dif = vo.getStandardValue();
                }
                dataViewHolder.diffValue_TextView.setText(dif);
                dataViewHolder.arrow_ImageView.setVisibility(showComparison ? View.VISIBLE : View.GONE);
            } else if (setSegmantalFragment != null) {
                // Restores full size in case this recycled holder was collapsed as an empty plain
                // row before.
                holder.itemView.setVisibility(View.VISIBLE);
                holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
                dataViewHolder.fLayout.setVisibility(View.GONE);
                dataViewHolder.fLayout2.setVisibility(View.VISIBLE);
                // The returned View is ignored here; the callback is expected to fill fLayout2
                // itself.
                setSegmantalFragment.addSegmantalFragment(dataViewHolder.fLayout2, vo.getSegmentalData());
            }

        }
    }

    /**
     * Gets a container view and the row's segmental data string, and returns a view.
     */
    public interface SetSegmantalFragment {
        View addSegmantalFragment(View holder, String data);
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header; every other position is a data row.
        if (position == 0) {
            return TYPE_HEADER;
        }
        return TYPE_DATA;
    }

    @Override
    public int getItemCount() {
        // The extra 1 is the header, so an empty list still yields one row.
        return listParameter.size() + 1;
    }

    public void setUserName(String userName) {
        // A null or empty name is ignored: the previous name stays and the header is not
        // refreshed.
        if (TextUtils.isEmpty(userName))
            return;
        // Keeps the first word of the trimmed name: "  Alpha Beta " trims to "Alpha Beta" and
        // splits to "Alpha"; a single word is stored untrimmed.
        if (userName.trim().contains(" ")) {
            this.userName = userName.trim().split(" ")[0];
        } else {
            this.userName = userName;
        }
        // Only the header at position 0 shows the name, so only it is redrawn.
        notifyItemChanged(0);
    }

    public void setComparisonDate(String comparisonDate) {
        this.comparisonDate = comparisonDate;
        notifyItemChanged(0);
    }

    public void setListParameter(List<ShareDataVo> listParameter) {
        // The caller's list is kept by reference, so later edits to it show only after another
        // notify.
        this.listParameter = listParameter;
        notifyDataSetChanged();
    }

    /**
     * The sign picks the drawable: 0.3 gives up, -0.3 gives down, 0 gives equal; NaN fails both
     * tests and also gives equal.
     */
    private void toggleArrows(ImageView imageView, float value) {
        if (value > 0) {
            imageView.setImageResource(R.drawable.arrow_up_black);
        } else if (value < 0) {
            imageView.setImageResource(R.drawable.arrow_down_black);
        } else {
            imageView.setImageResource(R.drawable.equal_black);
        }
    }

    public void setBannerLogo(File file) {
        this.bannerFile = file;
        notifyItemChanged(0);
    }

    /**
     * Does not notify, so segmental rows bound before this call stay unfilled until they are bound
     * again.
     */
    public void setSetSegmantalFragment(SetSegmantalFragment setSegmantalFragment) {
        this.setSegmantalFragment = setSegmantalFragment;
    }
}

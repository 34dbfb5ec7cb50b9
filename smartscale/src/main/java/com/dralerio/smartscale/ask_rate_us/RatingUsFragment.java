/*
 * Shows a rating card whose animation follows the star value and which reports the user's choice
 * through an ActionSubmit callback supplied at construction. onCreateView inflates the layout with
 * data binding, and onViewCreated then wires listeners on that binding. The binding is therefore
 * usable only after onCreateView has run. A fragment built without a callback removes itself
 * instead of wiring anything.
 */
package com.dralerio.smartscale.ask_rate_us;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.dralerio.smartscale.R;
import com.dralerio.smartscale.databinding.FragmentRatingUsBinding;

public class RatingUsFragment extends Fragment {

    FragmentRatingUsBinding mBinding;
    /**
     * Called once for each button press: "not now" reports false with a rating of 0, and submit
     * reports true with the bar's current rating.
     */
    public interface ActionSubmit{
        void submitReview(boolean ratingSubmited,float rating);
    }

    /**
     * This is null when the fragment was built through the no-argument constructor, which is why
     * onViewCreated checks it first.
     */
    ActionSubmit actionSubmit;

    /**
     * Android recreates fragments through a no-argument constructor, so one is provided below
     * for recreation after process death.
     */
    public RatingUsFragment(ActionSubmit actionSubmit) {
        this.actionSubmit = actionSubmit;
    }

    public RatingUsFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater,R.layout.fragment_rating_us,container,false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A card the system restored has no callback for its buttons, so it closes at once; the
        // next reading shows it again.
        if (actionSubmit == null) {
            // commitAllowingStateLoss lets the removal go through even if state has already been
            // saved, where a plain commit would throw.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            return;
        }
        mBinding.ratingBar.setOnRatingBarChangeListener((ratingBar, v, b) -> {
            // The checks run in rising order, so each branch covers a half-open range: up to 2 is
            // sad, above 2 up to 3 is neutral, above 3 up to 4 is smile, and above 4 is happy. For
            // example, 3.5 fails the first two checks and gets smile.
            if(v <= 2){
                mBinding.animationView.setAnimation(R.raw.sad);
            }
            else if (v<=3){
                mBinding.animationView.setAnimation(R.raw.nutral);
            }
            else if (v<=4){
                mBinding.animationView.setAnimation(R.raw.smile);
            }
            else{
                mBinding.animationView.setAnimation(R.raw.happy);
            }
        });
        mBinding.notNow.setOnClickListener(view1 ->
                actionSubmit.submitReview(false,0));

        mBinding.submit.setOnClickListener(view1 -> {
            // The rating is read when the button is clicked, so a submit without touching the bar
            // sends whatever value the bar holds at that moment.
            actionSubmit.submitReview(true,mBinding.ratingBar.getRating());
        });
    }
}

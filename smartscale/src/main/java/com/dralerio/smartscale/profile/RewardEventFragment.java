/*
 * Shows the reward event layout and sends the user on to the web view screen when either its back
 * button or its close control is tapped.
 */
package com.dralerio.smartscale.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.dralerio.smartscale.R;

public class RewardEventFragment extends Fragment {
    ImageView close;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_reward_event, container, false);
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both controls share one handler, so changing the destination in onBackPressed changes it
        // for both. Neither pops the back stack; both navigate forward through the action.
        view.findViewById(R.id.back_button).setOnClickListener((v) -> {
            onBackPressed();
        });
        view.findViewById(R.id.close).setOnClickListener((v) -> {
            onBackPressed();
        });

    }
    private void onBackPressed() {

        // requireView() holds here because this only runs from click listeners on the live view.
        // findNavController throws if that view is not inside a navigation host.
        NavController navController = Navigation.findNavController(requireView());
        navController.navigate(R.id.action_rewardEventFragment_to_webViewFragment);
    }
}

/*
 * Shows the review screen, with a back button and two buttons that open web pages through
 * ACTION_VIEW intents. The profile view model is activity-scoped, taken in onCreate, and read at
 * click time for the owner's email. The layout is inflated in onCreateView and bound in
 * onViewCreated, so binding exists only once the view does.
 */
package com.dralerio.smartscale.settings;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.dralerio.smartscale.R;
import com.dralerio.smartscale.databinding.FragmentReviewBinding;
import com.dralerio.smartscale.profile.ProfileViewModel;

public class ReviewFragment extends Fragment {
    ProfileViewModel profileViewModel ;
    FragmentReviewBinding binding ;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the host activity, so this fragment shares the same ProfileViewModel instance
        // as the other fragments of that activity.
        profileViewModel = new ViewModelProvider(requireActivity()).get(ProfileViewModel.class) ;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_review, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = FragmentReviewBinding.bind(view) ;

        // Back simply pops the current destination off the navigation stack.
        binding.backBtn.setOnClickListener(v -> Navigation.findNavController(v).popBackStack());

        binding.claimWarrantyButton.setOnClickListener(v -> {
            Intent i = new Intent(Intent.ACTION_VIEW );
            // The email is read when the button is tapped, not when the view is created, and is
            // appended as the final path segment exactly as returned.
            String str = "https://crm.vendor.example/memberlogin/" + profileViewModel.getOwnerEmail() ;
            i.setData(Uri.parse(str));
            startActivity(i);
        });

        binding.reviewUsButton.setOnClickListener(v -> {
            Intent i = new Intent(Intent.ACTION_VIEW );
            // This address is fixed and takes no data from the profile.
            String str = "https://www.amazon.in/dp/B06Y12PSW1/ref=cm_sw_r_wa_apa_i_PzVxFbFC964ZG";
            i.setData(Uri.parse(str));
            startActivity(i);
        });
    }
}

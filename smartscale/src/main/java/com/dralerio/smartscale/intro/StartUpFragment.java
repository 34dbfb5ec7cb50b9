/*
 * Hosts the sign-in and sign-up pager and moves on once the shared IntroViewModel reports sign-in.
 * The view model is scoped to the activity, so the page position and sign-in status outlive this
 * fragment's view. After binding, the pager gets its adapter, the tabs mirror it, and the current
 * page follows viewPagerStatus. A true sign-in status leads to the location screen, or to the
 * number screen if the location screen was already shown.
 */
package com.dralerio.smartscale.intro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dralerio.smartscale.R;
import com.dralerio.smartscale.intro.adapter.SectionsPagerAdapter;
import com.google.android.material.tabs.TabLayout;

public class StartUpFragment extends Fragment {

  private IntroViewModel introViewModel;
  private Unbinder unbinder;

  @BindView(R.id.view_pager)
  ViewPager viewPager;
  @BindView(R.id.tabs)
  TabLayout tabs;


  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Created here rather than in onViewCreated, so a recreated view reuses the same instance.
    introViewModel = new ViewModelProvider(requireActivity()).get(IntroViewModel.class);
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_start_up, container, false);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    unbinder = ButterKnife.bind(this, view);

    SectionsPagerAdapter sectionsPagerAdapter = new SectionsPagerAdapter(
        requireContext(), getChildFragmentManager());
    viewPager.setAdapter(sectionsPagerAdapter);
    tabs.setupWithViewPager(viewPager);

    // Observing with the view lifecycle removes the observer when the view is destroyed, so
    // re-creating the view does not stack observers.
    introViewModel.getViewPagerStatus().observe(getViewLifecycleOwner(), integer ->
        viewPager.setCurrentItem(integer));

    introViewModel.getSignInStatus().observe(getViewLifecycleOwner(), aBoolean -> {
      // A false status leaves the user on this screen.
      if(aBoolean){
          if(introViewModel.isLocationFragShown()) {
              Navigation.findNavController(requireView())
                      .navigate(R.id.startUpFragment_to_enterNumberFragment);
          }else{
              Navigation.findNavController(requireView())
                      .navigate(R.id.startUpFragment_to_locationFragment);
          }
      }
    });

    // Runs after both observers are attached, on every view creation.
    introViewModel.checkStatus();

  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // unbinder is set only in onViewCreated and is nulled after unbinding, so this guard skips a
    // view that was never bound.
    if (unbinder != null) {
      unbinder.unbind();
      unbinder = null;
    }
  }
}

/*
 * Fragment that links a compact calendar, a reading list and a compare mode to a
 * ScaleDataViewModel shared at activity scope. The view model's LiveData feeds the calendar
 * markers and the list, and taps on days ask it for that day's readings. addToCompare, the
 * adapter's callback, collects picked readings in toCompare until two are held, then the fragment
 * navigates to the comparison screen.
 */
package com.dralerio.smartscale.scale_data.calender;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dralerio.smartscale.R;
import com.dralerio.smartscale.app.db.ssdata.ScaleDataEntity;
import com.dralerio.smartscale.scale_data.ScaleDataViewModel;
import com.dralerio.smartscale.scale_data.adapter.CalenderDetailRecyclerAdapter;
import com.dralerio.smartscale.scale_data.comparison.ComparisonFragmentArgs;
import com.dralerio.smartscale.util.Utils;
import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.github.sundeepk.compactcalendarview.domain.Event;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A member's readings by day (argument "user_id"): days with readings are marked on the month, a
 * picked day lists its readings. "Compare" shows check boxes; the second reading checked opens the
 * comparison of the two.
 */
public class CalenderFragment extends Fragment implements CalenderDetailRecyclerAdapter.CompareRecyclerListener {

    private ScaleDataViewModel scaleDataViewModel;
    private CalenderDetailRecyclerAdapter adapter;
    /**
     * Readings picked in compare mode; holds at most one between calls, because the second
     * triggers a clear and navigation.
     */
    private final List<ScaleDataEntity> toCompare = new ArrayList<>();
    private String userId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleDataViewModel = new ViewModelProvider(requireActivity()).get(ScaleDataViewModel.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_calender, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        userId = requireArguments().getString("user_id");
        CompactCalendarView calendarView = view.findViewById(R.id.calender_CompactCalendarView);
        TextView monthTextView = view.findViewById(R.id.month_TextView);
        Button compareButton = view.findViewById(R.id.compare_Button);
        RecyclerView recyclerView = view.findViewById(R.id.calenderDetail_RecyclerView);

        // 12-hour time with AM/PM for each reading, as in "07:05 PM".
        adapter = new CalenderDetailRecyclerAdapter("hh:mm a", this);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(adapter);

        // Starts on the current month; onMonthScroll below keeps the label in step when the user
        // swipes.
        monthTextView.setText(Utils.millisToFormat(System.currentTimeMillis(), "MMMM yyyy"));
        calendarView.setListener(new CompactCalendarView.CompactCalendarViewListener() {
            @Override
            public void onDayClick(Date dateClicked) {
                // The result arrives through the scale-data list observer, not as a return value.
                scaleDataViewModel.getScaleDataForDate(dateClicked);
            }

            @Override
            public void onMonthScroll(Date firstDayOfNewMonth) {
                monthTextView.setText(Utils.millisToFormat(firstDayOfNewMonth.getTime(), "MMMM yyyy"));
            }
        });
        compareButton.setOnClickListener(v -> {
            // A new compare session drops any half-made pick.
            toCompare.clear();
            adapter.setShowCheckBox(true, true);
        });

        scaleDataViewModel.getLiveUserEntity().observe(getViewLifecycleOwner(), userEntity -> {
            // Ignores user entities for other members still held by the shared view model.
            if (userEntity == null || !userEntity.getUserId().equals(userId)) return;
            adapter.setAge(userEntity.getAge());
            // Loads the member's readings, then asks for today's, so the list opens on today.
            scaleDataViewModel.getAllScaleDataForUser(userEntity);
            scaleDataViewModel.getScaleDataForDate(new Date());
        });
        scaleDataViewModel.getCalenderEvents().observe(getViewLifecycleOwner(), measureTimes -> {
            // Cleared before re-adding, so each emission replaces the markers instead of doubling
            // them.
            calendarView.removeAllEvents();
            for (Long time : measureTimes)
                calendarView.addEvent(new Event(Color.WHITE, time));
        });
        scaleDataViewModel.getMutableScaleDataList().observe(getViewLifecycleOwner(), adapter::setScaleData);
        // Set last, after every observer is registered.
        scaleDataViewModel.setUserID(userId);
    }

    @Override
    public void addToCompare(ScaleDataEntity entity) {
        // Checking the same reading twice is ignored; contains uses ScaleDataEntity.equals.
        if (toCompare.contains(entity)) return;
        toCompare.add(entity);
        if (toCompare.size() < 2) return;
        ScaleDataEntity first = toCompare.get(0), second = toCompare.get(1);
        // The later measureTime becomes the main timestamp; on a tie the first pick wins. Example:
        // picks at 2000 then 1000 give timestamp 2000 and timestamp2 1000.
        ScaleDataEntity newer = first.getMeasureTime() >= second.getMeasureTime() ? first : second;
        ScaleDataEntity older = newer == first ? second : first;
        // Cleared and check boxes hidden before navigating, so coming back shows the normal list.
        toCompare.clear();
        adapter.setShowCheckBox(false, false);
        // userId and the newer time go to the builder, the older time as timestamp2; the bundle is
        // passed with the destination id rather than an action.
        Bundle args = new ComparisonFragmentArgs.Builder(userId, newer.getMeasureTime())
                .setTimestamp2(older.getMeasureTime()).setShowComparison(true).build().toBundle();
        NavHostFragment.findNavController(this).navigate(R.id.comparisonFragment, args);
    }
}

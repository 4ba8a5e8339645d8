/*
 * Shows two quote pages with tabs in a ViewPager2, one for quotes with lang 0 and one for lang 1.
 * When created, it starts a FetchQuotesTask with a fresh DBmanager. Each page fragment also starts
 * its own FetchQuotesTask in its onCreate, so several fetches can run while this screen opens.
 */
package com.norranex.durga.fragments.Aarti;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.norranex.durga.R;
import com.norranex.durga.adapters.MainViewPagerAdapter;
import com.norranex.durga.objects.Quote;
import com.norranex.durga.utils.DBmanager;
import com.norranex.durga.utils.FetchQuotesTask;
import com.norranex.durga.viewmodels.QuotesViewModel;

import java.util.ArrayList;
import java.util.List;

public class QuotesHomeFragment extends Fragment {

    private ViewPager2 quotes_view_pager;
    private TabLayout quotes_tab_layout;



    public List<Quote> items;

    public RecyclerView recyclerView;

    public QuotesViewModel quotesViewModel;

    private DBmanager dbmngr;


    public QuotesHomeFragment() {
        // Required empty public constructor
    }

    public static QuotesHomeFragment newInstance() {
        return new QuotesHomeFragment();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getContext is available in onCreate because the fragment is attached before it.
        loadData(getContext());
    }

    private void loadData(Context context) {
        dbmngr=new DBmanager(context);
        // The app_srno string is passed as the single task argument, as in the page fragments.
        new FetchQuotesTask(context,dbmngr).execute(context.getString(R.string.app_srno));

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_quotes_home, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {


        // The activity-scoped instance, the same one both pages obtain.
        quotesViewModel = new ViewModelProvider(getActivity()).get(QuotesViewModel.class);


        quotes_view_pager=view.findViewById(R.id.quotes_view_pager);
        quotes_tab_layout=view.findViewById(R.id.quotes_tab_layout);

        setupViewPager();
    }

    private void setupViewPager() {

        // The page fragments are children of this fragment and follow its lifecycle.
        final MainViewPagerAdapter adapter = new MainViewPagerAdapter(getChildFragmentManager(), getLifecycle());
        adapter.addFragment(QuotesHindiFragment.newInstance());
        adapter.addFragment(QuotesEngFragment.newInstance());

        quotes_view_pager.setAdapter(adapter);

        List<String> tabTitles = new ArrayList<>();

        // Index 0 labels the lang 0 page and index 1 the lang 1 page, matching the addFragment
        // order above.
        tabTitles.add("HINDI");
        tabTitles.add("ENGLISH");

        new TabLayoutMediator(quotes_tab_layout, quotes_view_pager, (tab, position) -> tab.setText(tabTitles.get(position))).attach();
    }

}

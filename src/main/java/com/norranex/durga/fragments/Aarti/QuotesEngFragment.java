/*
 * Lists the quotes whose lang field is 1, taken from the activity-shared QuotesViewModel, and
 * opens the system share sheet for a tapped quote. onCreate starts a FetchQuotesTask with a fresh
 * DBmanager. The list is wired 100 ms after the view exists and refreshes on every quotes
 * emission, hiding the loading bar at the first one.
 */
package com.norranex.durga.fragments.Aarti;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norranex.durga.R;
import com.norranex.durga.adapters.QuoteListAdapter;
import com.norranex.durga.objects.Quote;
import com.norranex.durga.utils.DBmanager;
import com.norranex.durga.utils.FetchQuotesTask;
import com.norranex.durga.viewmodels.QuotesViewModel;

import java.util.ArrayList;
import java.util.List;

public class QuotesEngFragment extends Fragment {

    /**
     * Filtered quotes shown in the list. It is rebuilt as a new list on every emission.
     */
    public List<Quote> items;

    public RecyclerView recyclerView;

    public QuotesViewModel quotesViewModel;
    private ProgressBar pb_quote_loading;

    private DBmanager dbmngr;

    public QuotesEngFragment() {
        // Required empty public constructor
    }

    public static QuotesEngFragment newInstance() {
        return new QuotesEngFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // getContext is non-null here because onCreate follows onAttach.
        loadData(getContext());
    }

    private void loadData(Context context) {
        dbmngr=new DBmanager(context);
        // The app_srno string resource is the task's only argument.
        new FetchQuotesTask(context,dbmngr).execute(context.getString(R.string.app_srno));

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_quotes, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // Activity scope means this is the same QuotesViewModel instance the sibling quote page
        // and the host fragments obtain.
        quotesViewModel = new ViewModelProvider(getActivity()).get(QuotesViewModel.class);
        recyclerView = view.findViewById(R.id.recyclerView_quotes);

        pb_quote_loading = view.findViewById(R.id.pb_quote_loading);

        loadList();

    }

    public void loadList() {

        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getView() == null) return; // the view is gone within the delay
                // A single vertical column of quotes.
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                recyclerView.setHasFixedSize(true);

                // The observer is tied to this fragment's view. Each emission hides the
                // progress bar, rebuilds the filtered list from scratch and sets a new adapter.
                quotesViewModel.getQuotes().observe(getViewLifecycleOwner(), (items -> {

                    pb_quote_loading.setVisibility(View.INVISIBLE);

                    // Example: incoming lang values 0, 1 and 1 leave two quotes. Quotes with any
                    // lang other than 1 are dropped.
                    QuotesEngFragment.this.items = new ArrayList<Quote>();
                    for (int i = 0; i < items.size(); i++) {
                        if (items.get(i).lang == 1) {
                            QuotesEngFragment.this.items.add(items.get(i));
                        }
                    }
                    setAdapter();

                }));
            }
        }, 100);

    }

    private void setAdapter() {

        final QuoteListAdapter adapter = new QuoteListAdapter(getActivity(), items);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new QuoteListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Quote obj, int pos) {
                // Only the quote text is shared; the tapped position is not used.
                share_quote(obj.quote);
            }
        });
    }

    /**
     * Builds the shared text from the quote, then three line breaks, then a recommendation line,
     * then a store listing address made from package_id.
     */
    public void share_quote(String quote) {
        // Any exception is caught and ignored, such as no app handling the intent or getString on
        // a detached fragment, so a failed share shows nothing.
        try {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name) + ": Quotation");
            quote=quote+"\n\n\n";
            quote=quote+"\nLet me recommend you this application:\n\n";
            share.putExtra(Intent.EXTRA_TEXT, quote +"https://play.google.com/store/apps/details?id="+ getString(R.string.package_id) + " \n\n");

            // The chooser offers every app that accepts a plain-text send.
            startActivity(Intent.createChooser(share, "choose one"));
        } catch (Exception e) {
        }
    }

}

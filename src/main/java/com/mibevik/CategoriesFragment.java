/*
 * Shows the link categories from the server in a vertical list and hands a tapped one to
 * GroupLinksActivity. onCreateView builds the list with this fragment as the adapter's click
 * listener, then enqueues the "linkcategories" request, so the list starts empty and fills only
 * when a response arrives. onItemClick turns the tapped GroupModel into a JSON extra before
 * starting the next screen.
 */
package com.mibevik;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.mibevik.adapters.CategoryAdapter;
import com.mibevik.models.ApiUrlUtils;
import com.mibevik.models.GroupModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the link categories held on the server. A tap opens GroupLinksActivity with the tapped
 * category as "selectedGroup" JSON.
 */
public class CategoriesFragment extends Fragment implements CategoryAdapter.OnItemClickListener {

    /**
     * Created in onCreateView before the request is enqueued, so the response callback always
     * finds an adapter to fill.
     */
    private CategoryAdapter categoryAdapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_categories, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerViewCategories);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        categoryAdapter = new CategoryAdapter(this);
        recyclerView.setAdapter(categoryAdapter);

        // A new Retrofit client is built on each view creation; RetrofitClient posts its callbacks
        // to the main thread, which lets onResponse update the adapter directly.
        myapi api = RetrofitClient.getClient(ApiUrlUtils.getBaseUrl()).create(myapi.class);
        api.getGroupData("linkcategories").enqueue(new Callback<List<GroupModel>>() {
            @Override
            public void onResponse(Call<List<GroupModel>> call, Response<List<GroupModel>> response) {
                // Retrofit gives no body for an error status, so a refused request leaves the list
                // unchanged.
                if (response.body() != null) {
                    categoryAdapter.setGroupList(response.body());
                }
            }

            // A network failure is dropped silently: the list stays empty and no message is shown.
            @Override
            public void onFailure(Call<List<GroupModel>> call, Throwable t) {
            }
        });
        return view;
    }

    @Override
    public void onItemClick(GroupModel groupModel) {
        Intent intent = new Intent(getActivity(), GroupLinksActivity.class);
        // The model crosses to the next screen as a JSON string; GroupModel.fromJson is the
        // matching reader.
        intent.putExtra("selectedGroup", new Gson().toJson(groupModel));
        startActivity(intent);
    }
}

/*
 * Holds three class-keyed lookup tables for the Moxy MVP library: view-state providers keyed by
 * presenter class, presenter binders keyed by fragment class, and strategy instances keyed by
 * strategy class. Static initializers fill all three once, in the order they appear, when the
 * class is first initialized. The static getters hand out the maps themselves. Nothing here
 * creates presenters or views; the stored objects are only looked up by whoever reads these maps,
 * so a class missing from a table simply gets null from get.
 */
package com.quararo.objectsui;

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.core.stuffs.moxy.MinusStrategyByTag;
import com.core.stuffs.moxy.PlusStrategyByTag;
import com.veltario.objectsui.buildermap.BuilderMapFragment;
import com.veltario.objectsui.buildermap.BuilderMapFragment$$PresentersBinder;
import com.veltario.objectsui.buildermap.BuilderMapPresenter;
import com.veltario.objectsui.buildermap.BuilderMapPresenter$$ViewStateProvider;
import com.veltario.objectsui.cottagevillage.lands.CottageVillageLandFragment;
import com.veltario.objectsui.cottagevillage.lands.CottageVillageLandFragment$$PresentersBinder;
import com.veltario.objectsui.cottagevillage.lands.CottageVillageLandPresenter;
import com.veltario.objectsui.cottagevillage.lands.CottageVillageLandPresenter$$ViewStateProvider;
import com.veltario.objectsui.cottagevillage.map.CottageVillageMapFragment;
import com.veltario.objectsui.cottagevillage.map.CottageVillageMapFragment$$PresentersBinder;
import com.veltario.objectsui.cottagevillage.map.CottageVillageMapPresenter;
import com.veltario.objectsui.cottagevillage.map.CottageVillageMapPresenter$$ViewStateProvider;
import com.veltario.objectsui.estatemap.EstateMapFragment;
import com.veltario.objectsui.estatemap.EstateMapFragment$$PresentersBinder;
import com.veltario.objectsui.estatemap.EstateMapPresenter;
import com.veltario.objectsui.estatemap.EstateMapPresenter$$ViewStateProvider;
import com.veltario.objectsui.featureslist.cottagevillage.FeaturesListFragment;
import com.veltario.objectsui.featureslist.cottagevillage.FeaturesListFragment$$PresentersBinder;
import com.veltario.objectsui.featureslist.cottagevillage.FeaturesListPresenter;
import com.veltario.objectsui.featureslist.cottagevillage.FeaturesListPresenter$$ViewStateProvider;
import com.veltario.objectsui.featureslist.newcomplex.FeaturesListNewComplexFragment;
import com.veltario.objectsui.featureslist.newcomplex.FeaturesListNewComplexFragment$$PresentersBinder;
import com.veltario.objectsui.featureslist.newcomplex.FeaturesListNewComplexPresenter;
import com.veltario.objectsui.featureslist.newcomplex.FeaturesListNewComplexPresenter$$ViewStateProvider;
import com.veltario.objectsui.groupflat.minilist.MiniFlatListFragment;
import com.veltario.objectsui.groupflat.minilist.MiniFlatListFragment$$PresentersBinder;
import com.veltario.objectsui.groupflat.minilist.MiniFlatListPresenter;
import com.veltario.objectsui.groupflat.minilist.MiniFlatListPresenter$$ViewStateProvider;
import com.veltario.objectsui.newcomplex.actions.ActionsDiscountFragment;
import com.veltario.objectsui.newcomplex.actions.ActionsDiscountFragment$$PresentersBinder;
import com.veltario.objectsui.newcomplex.actions.ActionsDiscountPresenter;
import com.veltario.objectsui.newcomplex.actions.ActionsDiscountPresenter$$ViewStateProvider;
import com.veltario.objectsui.newcomplex.flatlist.roomfilter.RoomFilterFragment;
import com.veltario.objectsui.newcomplex.flatlist.roomfilter.RoomFilterFragment$$PresentersBinder;
import com.veltario.objectsui.newcomplex.flatlist.roomfilter.RoomFilterPresenter;
import com.veltario.objectsui.newcomplex.flatlist.roomfilter.RoomFilterPresenter$$ViewStateProvider;
import com.veltario.objectsui.newcomplex.genplan.GenplanFragment;
import com.veltario.objectsui.newcomplex.genplan.GenplanFragment$$PresentersBinder;
import com.veltario.objectsui.newcomplex.genplan.GenplanPresenter;
import com.veltario.objectsui.newcomplex.genplan.GenplanPresenter$$ViewStateProvider;
import com.veltario.objectsui.newcomplex.genplan.training.GenplanTrainingFragment;
import com.veltario.objectsui.newcomplex.genplan.training.GenplanTrainingFragment$$PresentersBinder;
import com.veltario.objectsui.newcomplex.genplan.training.GenplanTrainingPresenter;
import com.veltario.objectsui.newcomplex.genplan.training.GenplanTrainingPresenter$$ViewStateProvider;
import com.veltario.objectsui.newcomplex.projectDeclararion.ProjectDeclarationFragment;
import com.veltario.objectsui.newcomplex.projectDeclararion.ProjectDeclarationFragment$$PresentersBinder;
import com.veltario.objectsui.newcomplex.projectDeclararion.ProjectDeclarationPresenter;
import com.veltario.objectsui.newcomplex.projectDeclararion.ProjectDeclarationPresenter$$ViewStateProvider;
import com.veltario.objectsui.newcomplexmap.NewComplexMapFragment;
import com.veltario.objectsui.newcomplexmap.NewComplexMapFragment$$PresentersBinder;
import com.veltario.objectsui.newcomplexmap.NewComplexMapPresenter;
import com.veltario.objectsui.newcomplexmap.NewComplexMapPresenter$$ViewStateProvider;
import com.veltario.objectsui.video.VideoFragment;
import com.veltario.objectsui.video.VideoFragment$$PresentersBinder;
import com.veltario.objectsui.video.VideoPresenter;
import com.veltario.objectsui.video.VideoPresenter$$ViewStateProvider;
import com.veltario.objectsui.video.videolist.VideoListFragment;
import com.veltario.objectsui.video.videolist.VideoListFragment$$PresentersBinder;
import com.veltario.objectsui.video.videolist.VideoListPresenter;
import com.veltario.objectsui.video.videolist.VideoListPresenter$$ViewStateProvider;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Has no instance state; every member is static. Java runs all the static initializers below
 * before any getter can return, so callers always see fully filled tables.
 */
public class MoxyReflector {

    /**
     * Created at its declaration, unlike the other two maps, which are assigned inside their own
     * static blocks. Field initializers and static blocks run in textual order, so the first block
     * below can put into this map directly.
     */
    private static Map<Class<?>, Object> sViewStateProviders = new HashMap<>();
    /**
     * Each value is a list, so a fragment class could carry several binders; every entry
     * registered below holds exactly one.
     */
    private static Map<Class<?>, List<Object>> sPresenterBinders;
    /**
     * Holds one instance per strategy class, so every lookup of the same class gets the same
     * shared object.
     */
    private static Map<Class<?>, Object> sStrategies;

    static {
        // Maps each presenter class to its own $$ViewStateProvider object; 22 presenters are
        // registered in this block.
        sViewStateProviders.put(BuilderMapPresenter.class, new BuilderMapPresenter$$ViewStateProvider());
        // This BuilderMapPresenter lives in another package and shares its simple name with the
        // imported one. Java allows only one import per simple name, so this class and the other
        // clashing ones are written fully qualified.
        sViewStateProviders.put(com.veltario.objectsui.buildermapold.BuilderMapPresenter.class, new com.veltario.objectsui.buildermapold.BuilderMapPresenter$$ViewStateProvider());
        sViewStateProviders.put(CottageVillageLandPresenter.class, new CottageVillageLandPresenter$$ViewStateProvider());
        sViewStateProviders.put(CottageVillageMapPresenter.class, new CottageVillageMapPresenter$$ViewStateProvider());
        sViewStateProviders.put(EstateMapPresenter.class, new EstateMapPresenter$$ViewStateProvider());
        sViewStateProviders.put(com.veltario.objectsui.estatemapold.EstateMapPresenter.class, new com.veltario.objectsui.estatemapold.EstateMapPresenter$$ViewStateProvider());
        sViewStateProviders.put(FeaturesListPresenter.class, new FeaturesListPresenter$$ViewStateProvider());
        sViewStateProviders.put(FeaturesListNewComplexPresenter.class, new FeaturesListNewComplexPresenter$$ViewStateProvider());
        sViewStateProviders.put(com.veltario.objectsui.featureslistold.newcomplex.FeaturesListNewComplexPresenter.class, new com.veltario.objectsui.featureslistold.newcomplex.FeaturesListNewComplexPresenter$$ViewStateProvider());
        sViewStateProviders.put(MiniFlatListPresenter.class, new MiniFlatListPresenter$$ViewStateProvider());
        sViewStateProviders.put(ActionsDiscountPresenter.class, new ActionsDiscountPresenter$$ViewStateProvider());
        sViewStateProviders.put(RoomFilterPresenter.class, new RoomFilterPresenter$$ViewStateProvider());
        sViewStateProviders.put(GenplanPresenter.class, new GenplanPresenter$$ViewStateProvider());
        sViewStateProviders.put(GenplanTrainingPresenter.class, new GenplanTrainingPresenter$$ViewStateProvider());
        sViewStateProviders.put(ProjectDeclarationPresenter.class, new ProjectDeclarationPresenter$$ViewStateProvider());
        sViewStateProviders.put(NewComplexMapPresenter.class, new NewComplexMapPresenter$$ViewStateProvider());
        sViewStateProviders.put(com.veltario.objectsui.newcomplexmapold.NewComplexMapPresenter.class, new com.veltario.objectsui.newcomplexmapold.NewComplexMapPresenter$$ViewStateProvider());
        sViewStateProviders.put(com.veltario.objectsui.newcomplexold.actions.ActionsDiscountPresenter.class, new com.veltario.objectsui.newcomplexold.actions.ActionsDiscountPresenter$$ViewStateProvider());
        sViewStateProviders.put(com.veltario.objectsui.newcomplexold.flatlist.roomfilter.RoomFilterPresenter.class, new com.veltario.objectsui.newcomplexold.flatlist.roomfilter.RoomFilterPresenter$$ViewStateProvider());
        sViewStateProviders.put(com.veltario.objectsui.newcomplexold.projectdeclararion.ProjectDeclarationPresenter.class, new com.veltario.objectsui.newcomplexold.projectdeclararion.ProjectDeclarationPresenter$$ViewStateProvider());
        sViewStateProviders.put(VideoPresenter.class, new VideoPresenter$$ViewStateProvider());
        sViewStateProviders.put(VideoListPresenter.class, new VideoListPresenter$$ViewStateProvider());
    }

    static {
        // Keys are fragment classes, 22 in all. The package of each fragment matches a presenter
        // registered in the block above.
        sPresenterBinders = new HashMap<>();
        // Arrays.asList gives a fixed-size list: an element can be replaced with set, but add or
        // remove throws UnsupportedOperationException. Any further binder for a fragment therefore
        // has to be passed in this same call.
        sPresenterBinders.put(BuilderMapFragment.class, Arrays.<Object>asList(new BuilderMapFragment$$PresentersBinder()));
        sPresenterBinders.put(com.veltario.objectsui.buildermapold.BuilderMapFragment.class, Arrays.<Object>asList(new com.veltario.objectsui.buildermapold.BuilderMapFragment$$PresentersBinder()));
        sPresenterBinders.put(CottageVillageLandFragment.class, Arrays.<Object>asList(new CottageVillageLandFragment$$PresentersBinder()));
        sPresenterBinders.put(CottageVillageMapFragment.class, Arrays.<Object>asList(new CottageVillageMapFragment$$PresentersBinder()));
        sPresenterBinders.put(EstateMapFragment.class, Arrays.<Object>asList(new EstateMapFragment$$PresentersBinder()));
        sPresenterBinders.put(com.veltario.objectsui.estatemapold.EstateMapFragment.class, Arrays.<Object>asList(new com.veltario.objectsui.estatemapold.EstateMapFragment$$PresentersBinder()));
        sPresenterBinders.put(FeaturesListFragment.class, Arrays.<Object>asList(new FeaturesListFragment$$PresentersBinder()));
        sPresenterBinders.put(FeaturesListNewComplexFragment.class, Arrays.<Object>asList(new FeaturesListNewComplexFragment$$PresentersBinder()));
        sPresenterBinders.put(com.veltario.objectsui.featureslistold.newcomplex.FeaturesListNewComplexFragment.class, Arrays.<Object>asList(new com.veltario.objectsui.featureslistold.newcomplex.FeaturesListNewComplexFragment$$PresentersBinder()));
        sPresenterBinders.put(MiniFlatListFragment.class, Arrays.<Object>asList(new MiniFlatListFragment$$PresentersBinder()));
        sPresenterBinders.put(ActionsDiscountFragment.class, Arrays.<Object>asList(new ActionsDiscountFragment$$PresentersBinder()));
        // RoomFilterHolder, which FactoryRegistry can build, has neither a binder nor a view-state
        // provider in these tables.
        sPresenterBinders.put(RoomFilterFragment.class, Arrays.<Object>asList(new RoomFilterFragment$$PresentersBinder()));
        sPresenterBinders.put(GenplanFragment.class, Arrays.<Object>asList(new GenplanFragment$$PresentersBinder()));
        sPresenterBinders.put(GenplanTrainingFragment.class, Arrays.<Object>asList(new GenplanTrainingFragment$$PresentersBinder()));
        sPresenterBinders.put(ProjectDeclarationFragment.class, Arrays.<Object>asList(new ProjectDeclarationFragment$$PresentersBinder()));
        sPresenterBinders.put(NewComplexMapFragment.class, Arrays.<Object>asList(new NewComplexMapFragment$$PresentersBinder()));
        sPresenterBinders.put(com.veltario.objectsui.newcomplexmapold.NewComplexMapFragment.class, Arrays.<Object>asList(new com.veltario.objectsui.newcomplexmapold.NewComplexMapFragment$$PresentersBinder()));
        sPresenterBinders.put(com.veltario.objectsui.newcomplexold.actions.ActionsDiscountFragment.class, Arrays.<Object>asList(new com.veltario.objectsui.newcomplexold.actions.ActionsDiscountFragment$$PresentersBinder()));
        sPresenterBinders.put(com.veltario.objectsui.newcomplexold.flatlist.roomfilter.RoomFilterFragment.class, Arrays.<Object>asList(new com.veltario.objectsui.newcomplexold.flatlist.roomfilter.RoomFilterFragment$$PresentersBinder()));
        sPresenterBinders.put(com.veltario.objectsui.newcomplexold.projectdeclararion.ProjectDeclarationFragment.class, Arrays.<Object>asList(new com.veltario.objectsui.newcomplexold.projectdeclararion.ProjectDeclarationFragment$$PresentersBinder()));
        sPresenterBinders.put(VideoFragment.class, Arrays.<Object>asList(new VideoFragment$$PresentersBinder()));
        sPresenterBinders.put(VideoListFragment.class, Arrays.<Object>asList(new VideoListFragment$$PresentersBinder()));
    }

    static {
        // Five strategies are registered: three from the Moxy library and two from
        // com.core.stuffs.moxy. A strategy class not listed here has no instance in this table.
        sStrategies = new HashMap<>();
        // Keyed by the strategy's own class, so a lookup with AddToEndSingleStrategy.class returns
        // this very instance each time.
        sStrategies.put(AddToEndSingleStrategy.class, new AddToEndSingleStrategy());
        sStrategies.put(OneExecutionStateStrategy.class, new OneExecutionStateStrategy());
        sStrategies.put(SkipStrategy.class, new SkipStrategy());
        sStrategies.put(MinusStrategyByTag.class, new MinusStrategyByTag());
        sStrategies.put(PlusStrategyByTag.class, new PlusStrategyByTag());
    }

    /**
     * Returns the live static map, not a copy. A put or remove by one caller changes what every
     * later caller sees.
     */
    public static Map<Class<?>, Object> getViewStateProviders() {
        return sViewStateProviders;
    }

    /**
     * Shares the live map in the same way, and the lists inside are the fixed-size ones built
     * above, so adding to one throws.
     */
    public static Map<Class<?>, List<Object>> getPresenterBinders() {
        return sPresenterBinders;
    }

    public static Map<Class<?>, Object> getStrategies() {
        // The strategy objects reached through this map are the single instances created in the
        // static block above. State held in one of them is therefore visible to every user of that
        // strategy class.
        return sStrategies;
    }

}

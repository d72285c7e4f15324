/*
 * Runs a search screen that puts a keyboard control in the scene and opens a SearchResultScene
 * when a non-empty query is submitted. Speech results from the default EventBus reach that
 * keyboard only while the scene is active. onInitialize posts SpeechCommandEvent 0 and onSuspend
 * posts SpeechCommandEvent 1. onActivate registers with the bus, sets the skybox and fades in, and
 * onDeactivate undoes the registration and the skybox. The action bar offers an optional home item
 * (id 0) and a tutorial item (id 1), and onActionClicked dispatches on those ids.
 */
package in.bravebex.youtube.scenes;

import android.os.Bundle;
import android.text.TextUtils;

import de.greenrobot.event.EventBus;

import in.bravebex.common.controls.KeyboardControl;
import in.bravebex.common.events.SpeechCommandEvent;
import in.bravebex.common.events.SpeechResultEvent;
import in.bravebex.common.framework.ActionsScene;
import in.bravebex.common.framework.ResourcesManager;
import in.bravebex.common.framework.Scene;
import in.bravebex.common.framework.SceneManager;
import in.bravebex.common.framework.SoundManager;
import in.bravebex.youtube.R;

import java.util.ArrayList;

public class SearchScene extends ActionsScene implements KeyboardControl.OnKeyboardListener {
    protected KeyboardControl keyboard = null;
    protected boolean homeButtonVisible = true;
    protected boolean tutorialShown = false;
    protected boolean showSuggestions = false;
    /**
     * Copied unchanged into each SearchResultScene this scene opens, so call setSearchMode before
     * a query is submitted.
     */
    protected int searchMode = 0;
    protected EventBus eventBus = EventBus.getDefault();

    public SearchScene(SceneManager sceneManager, ResourcesManager resourcesManager, SoundManager soundManager) {
        super(sceneManager, resourcesManager, soundManager);
    }

    @Override
    public boolean isBackActionEnabled() {
        return true;
    }

    @Override
    public Scene createTutorialScene() {
        Youtube3DTutorialScene tutorialScene = new Youtube3DTutorialScene(getSceneManager(), getResourcesManager(), getSoundManager());
        tutorialScene.setTutorialKey("tutorial_search_youtube");
        return tutorialScene;
    }

    // Only the first call consults the stored flag; later calls report the tutorial as shown.
    @Override
    public boolean isTutorialShown() {
        if (!tutorialShown) {
            tutorialShown = true;
            return getResourcesManager().getProperty("tutorial_search_youtube", false);
        }
        return true;
    }

    public void setHomeButtonVisible(boolean visible) {
        homeButtonVisible = visible;
    }

    @Override
    public void onActionClicked(int action) {
        super.onActionClicked(action);
        // These ids match the ones given in createActionItems. Any other id is handled only by the
        // superclass call above.
        switch (action) {
            case 0:
                goHome();
                break;
            case 1:
                showTutorial();
                break;
        }
    }

    @Override
    public void onQuerySubmitted(String query) {
        // TextUtils.isEmpty is true for both null and "", so neither case opens a scene or logs an
        // event.
        if (!TextUtils.isEmpty(query)) {
            SearchResultScene searchResultScene = new SearchResultScene(getSceneManager(), getResourcesManager(), getSoundManager());
            searchResultScene.setSearchMode(searchMode);
            searchResultScene.setQuery(query);
            searchResultScene.setHomeButtonVisible(showSuggestions);

            // The query is logged under the event name "Search_2D" before the result scene is
            // shown.
            Bundle bundle = new Bundle();
            bundle.putString("Query", query);
            getSceneManager().getAnalytics().logEvent("Search_2D", bundle);

            showScene(searchResultScene);
        }
    }

    public void setSearchMode(int searchMode) {
        this.searchMode = searchMode;
    }

    @Override
    public void onInitialize() {
        super.onInitialize();
        // 1.5707964F is the float nearest to π/2.
        setRotationLimit(1.5707964F);
        eventBus.post(new SpeechCommandEvent(0));
        keyboard = new KeyboardControl(getResourcesManager());
        keyboard.setSize(100.0f, 100.0f);
        keyboard.setPosition(0.0f, 1.0f, 0.0f);
        // Registering this scene as the listener lets the keyboard call back into
        // onQuerySubmitted.
        keyboard.setOnKeyboardListener(this);
        keyboard.setUid("search_key");
        addControl(keyboard);
    }

    @Override
    public void onSuspend() {
        eventBus.post(new SpeechCommandEvent(1));
        super.onSuspend();
    }

    @SuppressWarnings("unused")
    public void onEvent(SpeechResultEvent event) {
        // Events can arrive while the scene is inactive or before onInitialize has created the
        // keyboard, so both cases are dropped.
        if (isActive() && keyboard != null) {
            keyboard.onEvent(event);
        }
    }

    @Override
    protected ArrayList<ActionItem> createActionItems() {
        ArrayList<ActionItem> actionItems = new ArrayList<ActionItem>();
        // When the home item is hidden, the tutorial item still keeps id 1, so onActionClicked
        // still maps it correctly.
        if (homeButtonVisible) {
            actionItems.add(new ActionItem(0, R.drawable.home_normal, R.drawable.home_pressed, getString(R.string.actionbar_home)));
        }
        actionItems.add(new ActionItem(1, R.drawable.tutorial_icon_normal, R.drawable.tutorial_icon_pressed, getString(R.string.actionbar_tutorial)));
        return actionItems;
    }

    @Override
    public void onActivate() {
        super.onActivate();
        getSceneManager().setSkybox(getResourcesManager().getSkybox());
        // A failure to register, such as registering twice, is only printed, so the skybox and
        // fade-in still take effect.
        try {
            eventBus.register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The alpha starts at 0 and is moved toward 1, which fades the scene in on each
        // activation.
        setAlpha(0f);
        setTargetAlpha(1f);
    }

    @Override
    public void onDeactivate() {
        // Clears the skybox that onActivate set, before the superclass deactivates the scene.
        getSceneManager().setSkybox(null);
        try {
            eventBus.unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDeactivate();
    }
}

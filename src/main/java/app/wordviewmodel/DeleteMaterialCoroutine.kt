package app.wordviewmodel

import app.model.Material

/**
 * Removes one material; suspends until the repository call returns.
 */
class DeleteMaterialCoroutine(private val material: Material, private val viewModel: WordViewModel) {
    suspend operator fun invoke() {
        viewModel.repository.words.deleteMaterial(material)
    }
}
